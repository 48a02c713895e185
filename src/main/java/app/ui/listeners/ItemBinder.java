package app.ui.listeners;

public class ItemBinder implements com.facebook.FacebookCallback<com.facebook.login.LoginResult> {

  /**
   * Final reference to the owning activity, set once in the constructor.
   */
  public final FacebookLoginBaseActivity owner;

  public ItemBinder(FacebookLoginBaseActivity owner) {
    this.owner = owner;
  }
}
