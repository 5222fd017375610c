/*
 * Bridges a Maybe to an Observer: create returns a MaybeObserver that turns success into one value
 * followed by completion, turns an empty completion into completion alone, and passes errors on.
 * DeferredScalarDisposable does the terminal signalling, and disposing the bridge also disposes
 * the stored upstream.
 */
package gl;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.observers.DeferredScalarDisposable;

public abstract class MaybeToObservable extends Observable {

  /** Create a {@link MaybeObserver}. */
  public static MaybeObserver create(Observer observer) {
    return new ConverterObserver(observer);
  }

  static final class ConverterObserver extends DeferredScalarDisposable implements MaybeObserver {

    private static final long serialVersionUID = 7603343402964826922L;

    Disposable upstream;

    ConverterObserver(Observer observer) {
      super(observer);
    }

    @Override
    public void dispose() {
      super.dispose();
      // Relies on onSubscribe having stored upstream before dispose can be called.
      upstream.dispose();
    }

    @Override
    public void onSubscribe(Disposable upstream) {
      // Only an upstream that DisposableHelper.validate accepts is stored and passed on.
      if (DisposableHelper.validate(this.upstream, upstream)) {
        this.upstream = upstream;
        // The downstream gets this bridge as its Disposable, so its dispose call reaches upstream
        // through dispose above.
        downstream.onSubscribe(this);
      }
    }

    @Override
    public void onSuccess(Object t) {
      // complete(t) emits t and then completion to the downstream, unless it has already been
      // disposed.
      complete(t);
    }


    @Override
    public void onComplete() {
      complete();
    }

    @Override
    public void onError(Throwable t) {
      error(t);
    }

  }

}
