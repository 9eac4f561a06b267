// Stand-in for DBFlow 3.x com.raizlabs.android.dbflow.config.FlowConfig (DBFlow is not served
// here). Carries the application context to FlowManager.init.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

public final class FlowConfig {
  private final Context context;

  FlowConfig(Builder builder) {
    this.context = builder.context;
  }

  public Context getContext() {
    return context;
  }

  public static final class Builder {
    final Context context;

    public Builder(Context context) {
      this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public FlowConfig build() {
      return new FlowConfig(this);
    }
  }
}
