/*
 * Closes the vocabulary dialog from a zero-argument callback by posting false to the view model's
 * dialogVisible holder and returning Unit. All three branches of the kind switch do the same
 * thing, so every kind number has the same effect.
 */
package app.ui2;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PostFalseAction implements Function0 {

    public final int kind;
    public final VocabularyDialogComposables viewModel;

    public PostFalseAction(VocabularyDialogComposables viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                viewModel.dialogVisible.postValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 1: {
                viewModel.dialogVisible.postValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default: {
                viewModel.dialogVisible.postValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }
}
