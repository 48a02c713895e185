package app.repository;

import app.cache.ResponseCallback;
import app.model.response.PageTreeNode;
import app.model.response.QaResponse;

import j.a.n.e.c.b;

import java.util.List;
import java.util.Objects;

public final class TreeSubscriber implements ResponseCallback.BodyHandler {
  public final ApiRepositoryImpl builder;
  public final g.r.p_2 target;
  public final ApiRepository.ErrorCallback errorHandler;

  public TreeSubscriber(ApiRepositoryImpl builder, g.r.p_2 target, ApiRepository.ErrorCallback errorHandler) {
    this.builder = builder;
    this.target = target;
    this.errorHandler = errorHandler;
  }

  @Override
  public final void accept(r.d call, Object body) {
    ApiRepositoryImpl builder = this.builder;
    g.r.p_2 target = this.target;
    ApiRepository.ErrorCallback errorHandler = this.errorHandler;
    QaResponse response = (QaResponse) body;
    Objects.requireNonNull(builder);
    // Only result 1 builds the item tree; a null or other result reports getMsg through onMessage
    // and nothing is scheduled.
    if (response.getResult() != null && response.getResult() == 1) {
      List<PageTreeNode> data = response.getData();
      // Runs the item builder on one scheduler and delivers the result through another.
      RootItemsBuilder task = new RootItemsBuilder(builder, data);
      j.a.n.e.c.a source = new j.a.n.e.c.a<>(task);
      j.a.h_2 subscribeScheduler = j.a.p.a.a_4;
      Objects.requireNonNull(subscribeScheduler, "scheduler is null");
      j.a.h_2 observeScheduler = j.a.k.a.a.a();
      // The success and failure callbacks are bound to this handler's target and error handler
      // before the build is scheduled.
      j.a.m.d onSuccess = (j.a.m.d<List>) target::k;
      j.a.m.d onFailure = (j.a.m.d<Throwable>) errorHandler::onError;
      j.a.n.d.g_2 observer = new j.a.n.d.g_2<>(onSuccess, onFailure);
      try {
        b observeOn = new b<>(observer, observeScheduler);
        try {
          j.a.n.e.c.c subscribeOn = new j.a.n.e.c.c<>(observeOn, source);
          observeOn.a(subscribeOn);
          j.a.l.c disposable = subscribeScheduler.b(subscribeOn);
          j.a.n.a.b.p(subscribeOn.n, disposable);
        } catch (NullPointerException e) {
          throw e;
        } catch (Throwable e) {
          j.a.l.d.c0(e);
          NullPointerException wrapped = new NullPointerException("subscribeActual failed");
          wrapped.initCause(e);
          throw wrapped;
        }
      } catch (NullPointerException e) {
        throw e;
      } catch (Throwable e) {
        j.a.l.d.c0(e);
        NullPointerException wrapped = new NullPointerException("subscribeActual failed");
        wrapped.initCause(e);
        throw wrapped;
      }
    } else {
      errorHandler.onMessage(response.getMsg());
    }
  }
}
