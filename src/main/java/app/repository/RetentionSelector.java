/*
 * RxJava mapping function that selects one retention list from a today-retention response,
 * according to the mode string fixed at construction.
 */
package app.repository;

import app.model.response.RetentionResponse;
import app.model.response.TodayRetentionResponse;

import io.reactivex.functions.Function;

import java.util.List;

public final class RetentionSelector implements Function<TodayRetentionResponse, List<RetentionResponse>> {
  public final String mode;

  public RetentionSelector(String mode) {
    this.mode = mode;
  }

  @Override
  public final List<RetentionResponse> apply(TodayRetentionResponse it) {
    // Only the exact string "all" selects getRetention(). Any other mode, such as "All", gets
    // getRetentionConfirm(), and a null mode throws NullPointerException.
    return mode.equals("all")? it.getRetention(): it.getRetentionConfirm();
  }
}
