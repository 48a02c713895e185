package app.repository;

import app.model.response.TodayRetentionResponse;

import io.reactivex.functions.Function;

public final class RetentionSelector implements Function {
  public final String mode;

  public RetentionSelector(String mode) {
    this.mode = mode;
  }

  @Override
  public final Object apply(Object o) {
    TodayRetentionResponse it = (TodayRetentionResponse) o;
    // Exactly "all" picks getRetention; any other mode, including a different case, picks
    // getRetentionConfirm.
    return mode.equals("all")? it.getRetention(): it.getRetentionConfirm();
  }
}
