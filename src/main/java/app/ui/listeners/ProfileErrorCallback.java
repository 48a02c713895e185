/*
 * Passes each ApiService error message to the PageNavActivity's showError and adds no handling of
 * its own.
 */
package app.ui.listeners;

import app.repository.ApiService;

public final class ProfileErrorCallback implements ApiService.ErrorCallback {
    public final PageNavActivity viewModel;

    public ProfileErrorCallback(PageNavActivity viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onMessage(String errorMessage) {
        viewModel.showError(errorMessage);
    }
}
