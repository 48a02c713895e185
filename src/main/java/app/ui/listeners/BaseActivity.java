/*
 * Base screen for the app's activities. onCreate applies window flags, passes logout as the
 * callback for a central-config refresh, sends each value posted to errorLiveData to the
 * subclass's showError, and sets the content view from the binding that createBinding returns.
 * Subclasses share the API object, the error event and the binding field; binding stays null until
 * onCreate has run. logout clears the app preferences, and opens the login screen and finishes the
 * task's activities only when that commit succeeds.
 */
package app.ui.listeners;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

import com.bit.tharapa.TharapaApplication;
import com.bit.tharapa.ui.activity.LoginActivity;

import app.repository.ApiRepositoryImpl;
import app.repository.ApiService;
import app.livedata.single.SingleLiveEvent;
import androidx.viewbinding.ViewBinding;

public abstract class BaseActivity<VB extends ViewBinding> extends androidx.appcompat.app.AppCompatActivity {
    public ApiService viewModelHolder;
    public SingleLiveEvent<String> errorLiveData;

    public VB binding;

    public abstract VB createBinding();

    public interface Marker {
    }

    public BaseActivity() {
        this.viewModelHolder = ApiRepositoryImpl.getInstance();
        this.errorLiveData = new SingleLiveEvent<>();
    }

    @SuppressLint("NewApi")
    public void applyWindowFlags(Window window) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        // applyWindowFlags does nothing here, so subclasses override it to change the window. It
        // runs before super.onCreate, and only when a window exists.
        if (getWindow() != null) {
            applyWindowFlags(getWindow());
        }
        super.onCreate(bundle);
        this.viewModelHolder.refreshCentralConfig(this::logout);
        this.errorLiveData.observe(this, this::showError);
        // binding is assigned before setContentView, so subclass code that runs after onCreate can
        // read the views through it.
        setContentView((binding = createBinding()).getRoot());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Deprecated
    public abstract void showError(String message);

    public void logout() {
        com.facebook.login.LoginManager.getInstance().logOut();
        if (TharapaApplication.getAppPreferences().edit().clear().commit()) {
            LoginActivity.launch(this);
            finishAffinity();
        }
    }

    public void setupToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new ToolbarBackClickListener(this));
    }
}
