package ru.evtatia.sdk.auth.phone.countries.presentation

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.channels.Channel
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.api.model.CountryCallingCode
import ru.evtatia.sdk.auth.phone.countries.PhoneCountries
import ru.evtatia.sdk.auth.phone.countries.impl.PhoneCountriesViewModelFactory
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.marchcompose.extensions.observe
import ru.evtatia.sdk.marchcompose.extensions.observeFlowAsUiState

/**
 * Entry point for "Phone countries" feature in case where used Jetpack Compose
 *
 * @param vmFactory view model factory
 * @param data list of countries
 * @param initialCountry initial value of country
 * @param onSelect triggered with selected country or with the same country
 * @param sheetState state of bottom sheet. Can be retrieved from [rememberModalBottomSheetState] or create through constructor
 * @param onDismiss required action that is triggered when the sheet has been dismissed
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun PhoneCountriesBottomSheet(
        vmFactory: ViewModelProvider.Factory,
        data: List<CountryCallingCode>,
        initialCountry: CountryCallingCode,
        onSelect: (CountryCallingCode) -> Unit,
        sheetState: SheetState,
        onDismiss: () -> Unit
) {
    val context = LocalContext.current
    val errorNotice = remember { Channel<Notice>() }

    // Keyed by FEATURE_NAME: while a view model with this key exists in the owner, it is reused
    // and vmFactory is not called, so later data is ignored.
    val viewModel = viewModel<RuntimeViewModel<PhoneCountries.State, PhoneCountries.Action, PhoneCountries.Effect>>(key = PhoneCountriesViewModelFactory.FEATURE_NAME, factory = vmFactory)

    // The caller's onSelect runs only when the business logic emits CloseScreen, not directly on a
    // tap.
    viewModel.effects.observe { effect ->
        when (effect) {
            is PhoneCountries.Effect.CloseScreen -> onSelect(effect.selected)
        }
    }

    // Any exception is reported with the same generic error text; its message is not shown.
    viewModel.exceptions.observe {
        errorNotice.send(Notice.alert(context.getString(R.string.auth_default_error)))
    }

    // Until the first state arrives, the UI shows content built from the parameters.
    val model = viewModel.states.observeFlowAsUiState(
        PhoneCountriesUiState.Content(countries = data, selectedCountry = initialCountry),
        mapViewModelState = { state -> state.mapToUiState(initialCountry) }
    )

    PhoneCountriesScreen(
        content = model.value,
        state = sheetState,
        onItemClick = { viewModel.handleAction(PhoneCountries.Action.PhoneCountrySelected(it)) },
        onDismiss = onDismiss
    )
}
