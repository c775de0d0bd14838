/*
 * Shows the country picker as a modal bottom sheet with a title above a scrolling list of
 * countries, and puts a check badge on the selected country. Tapping a row passes that country to
 * onItemClick. Dismissing the sheet calls onDismiss. The caller supplies and owns both the
 * SheetState and the Content being drawn.
 */
package ru.evtatia.sdk.auth.phone.countries.presentation

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.api.model.CountryCallingCode
import ru.evtatia.sdk.auth.ui.compose.PaddingItemDivider
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.theme.bottomSheets.YmModalBottomSheet
import ru.evtatia.sdk.guiCompose.views.headlines.HeadlinePrimaryLargeView
import ru.evtatia.sdk.guiCompose.views.listItems.icon.ItemImageIconView

/**
 * The opt-in is required because SheetState comes from the experimental Material3 API.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
internal fun PhoneCountriesScreen(
	content: PhoneCountriesUiState.Content,
	state: SheetState,
	onItemClick: (CountryCallingCode) -> Unit,
	onDismiss: () -> Unit,
) {
	// A row gets the check badge when its country equals content.selectedCountry by ==. If
	// selectedCountry is null, no row is marked.
	YmModalBottomSheet(
		state = state,
		onDismissRequest = onDismiss,
		content = {
			HeadlinePrimaryLargeView(
				title = stringResource(R.string.auth_phone_countries_screen_title),
			)
			LazyColumn(content = {
				itemsIndexed(content.countries) { index, country ->
					ItemImageIconView(
						title = country.title,
						badgeTint = YooTheme.colors.theme.icon.symbolDefault,
						badgePainter = if (country == content.selectedCountry) painterResource(id = R.drawable.ic_apply_m) else null,
						onClick = {
							onItemClick.invoke(country)
						},
					)
					// no divider after the last item
					if (index < content.countries.lastIndex) {
						// The divider is inset from the start by spaceM. With three countries,
						// rows 0 and 1 get a divider and row 2 does not.
						PaddingItemDivider(start = YooTheme.dimens.spaceM)
					}
				}
			})
		},
	)
}
