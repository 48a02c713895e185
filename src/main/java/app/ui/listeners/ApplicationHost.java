package app.ui.listeners;

import app.databinding.MainActivityBinding;
import app.repository.ApiRepositoryImpl;
import app.repository.ApiService;

/**
 * Base of the page hosts. The chatbot card's refresh and the drawer's register action both open
 * the registration that onRegisterClicked chooses.
 */
public abstract class ApplicationHost extends FacebookLoginBaseActivity<MainActivityBinding> implements Refreshable {
    public ApiService repository = ApiRepositoryImpl.getInstance();

    public abstract void onRegisterClicked();

    @Override
    public void refresh() {
        onRegisterClicked();
    }

    public void onAddPageClick() {
        onRegisterClicked();
    }
}
