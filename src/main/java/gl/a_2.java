package gl;

import bl.c_2;

import xk.i_2;
import xk.l_2;
import xk.s_2;

import yk.b_2;

public abstract class a_2 extends l_2 {

  /** Create a {@link i_2}. */
  public static i_2 create(s_2 observer) {
    return new ConverterObserver(observer);
  }

  static final class ConverterObserver extends el.i_2 implements i_2 {

    private static final long serialVersionUID = 7603343402964826922L;

    b_2 upstream;

    ConverterObserver(s_2 observer) {
      super(observer);
    }

    @Override
    public void dispose() {
      // The parent is disposed first, then the upstream stored by onSubscribe.
      super.dispose();
      upstream.dispose();
    }

    @Override
    public void onSubscribe(b_2 upstream) {
      // Only an upstream that c_2.h accepts is stored and passed on.
      if (c_2.h(this.upstream, upstream)) {
        this.upstream = upstream;
        // Passes this wrapper, so a downstream dispose also reaches upstream.
        a.onSubscribe(this);
      }
    }

    @Override
    public void onSuccess(Object t) {
      c(t);
    }


    @Override
    public void onComplete() {
      a();
    }

    @Override
    public void onError(Throwable t) {
      d(t);
    }

  }

}
