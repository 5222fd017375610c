/*
 * Holds a c_2 delegate and an int priority; the shorter constructors chain to the three-argument
 * one, defaulting priority to 1 and delegate to ff.b_2.a.
 */
package config;

import ff.c_2;

import config.a_2;

public final class ConfigWrapper implements a_2 {
  private final c_2 delegate;
  private final int priority;

  public ConfigWrapper(lf.a_2 listener) {
    this(listener, 1);
  }

  public ConfigWrapper(lf.a_2 listener, int priority) {
    this(ff.b_2.a, listener, priority);
  }

  public ConfigWrapper(c_2 delegate, lf.a_2 listener, int priority) {
    this.delegate = delegate;
    this.priority = priority;
  }
}
