/*
 * Handles a Q&A response by building its page tree into a flat item list off the main thread. When
 * the result is exactly 1, the node list goes to RootItemsBuilder inside an RxJava Single.
 * Finished items are set on the LiveData, and a failure while building goes to onError. Any other
 * result reports the response's msg text through the error callback.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;

import app.cache.ResponseCallback;
import app.model.response.PageTreeNode;
import app.model.response.QaResponse;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;

public final class TreeSubscriber implements ResponseCallback.BodyHandler {
  public final ApiRepositoryImpl builder;
  public final MutableLiveData target;
  public final ApiService.ErrorCallback errorHandler;

  public TreeSubscriber(ApiRepositoryImpl builder, MutableLiveData target, ApiService.ErrorCallback errorHandler) {
    this.builder = builder;
    this.target = target;
    this.errorHandler = errorHandler;
  }

  @Override
  public final void accept(Call call, Object body) {
    ApiRepositoryImpl builder = this.builder;
    MutableLiveData target = this.target;
    ApiService.ErrorCallback errorHandler = this.errorHandler;
    QaResponse response = (QaResponse) body;
    // Fails fast with NullPointerException if no repository was supplied, before any work is
    // scheduled.
    Objects.requireNonNull(builder);
    if (response.getResult() != null && response.getResult() == 1) {
      List<PageTreeNode> data = response.getData();
      // Runs the item builder on one scheduler and delivers the result through another.
      RootItemsBuilder task = new RootItemsBuilder(builder, data);
      // fromCallable defers the build until subscription, and any exception it throws becomes an
      // error signal.
      Single source = Single.fromCallable(task);
      // The computation scheduler runs the CPU-bound tree flattening away from the UI thread.
      Scheduler subscribeScheduler = Schedulers.computation();
      // Results come back on the Android main thread, which MutableLiveData.setValue requires.
      Scheduler observeScheduler = AndroidSchedulers.mainThread();
      Consumer onSuccess = (Consumer<List>) target::setValue;
      // Exceptions from the build, such as a ClassCastException on a node, arrive here rather than
      // crashing the caller.
      Consumer onFailure = (Consumer<Throwable>) errorHandler::onError;
      source.subscribeOn(subscribeScheduler).observeOn(observeScheduler).subscribe(onSuccess, onFailure);
    } else {
      errorHandler.onMessage(response.getMsg());
    }
  }
}
