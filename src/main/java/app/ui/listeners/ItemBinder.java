/*
 * Facebook login callback that passes a successful LoginResult to the owner's onLoginResult and an
 * error's message to showError; a cancelled login does nothing.
 */
package app.ui.listeners;

import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

public class ItemBinder implements com.facebook.FacebookCallback<com.facebook.login.LoginResult> {

  public final FacebookLoginBaseActivity owner;

  public ItemBinder(FacebookLoginBaseActivity owner) {
    this.owner = owner;
  }

  @Override
  public void onSuccess(LoginResult result) {
    owner.onLoginResult(result);
  }

  @Override
  public void onCancel() {
  }

  @Override
  public void onError(FacebookException error) {
    owner.showError(error.getMessage());
  }
}
