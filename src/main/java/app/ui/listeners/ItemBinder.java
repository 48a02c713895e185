package app.ui.listeners;

public class ItemBinder implements h.h.n_2<h.h.k0.z> {

  /**
   * Final reference to the owning activity, set once in the constructor.
   */
  public final FacebookLoginBaseActivity owner;

  public ItemBinder(FacebookLoginBaseActivity owner) {
    this.owner = owner;
  }
}
