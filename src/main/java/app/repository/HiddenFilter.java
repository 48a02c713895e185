package app.repository;

import app.model.response.Division;

public final class HiddenFilter implements j.a.m.g_2 {
  public static final HiddenFilter INSTANCE = new HiddenFilter();

  @Override
  public final boolean a(Object item) {
    // Keeps a division only when its hide flag is exactly 0.
    return ((Division) item).getHide() == 0;
  }
}
