/*
 * RxJava predicate that keeps only divisions whose hide flag equals 0. INSTANCE is shared because
 * the class holds no state.
 */
package app.repository;

import app.model.response.Division;

import io.reactivex.functions.Predicate;

public final class HiddenFilter implements Predicate {
  public static final HiddenFilter INSTANCE = new HiddenFilter();

  @Override
  public final boolean test(Object item) {
    return ((Division) item).getHide() == 0;
  }
}
