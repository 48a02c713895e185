package app.repository;

import app.model.response.TodayRetentionResponse;

public final class RetentionSelector implements j.a.m.f_2 {
  public final String mode;

  public RetentionSelector(String mode) {
    this.mode = mode;
  }

  @Override
  public final Object a(Object o) {
    TodayRetentionResponse it = (TodayRetentionResponse) o;
    // Exactly "all" picks getRetention; any other mode, including a different case, picks
    // getRetentionConfirm.
    return mode.equals("all")? it.getRetention(): it.getRetentionConfirm();
  }
}
