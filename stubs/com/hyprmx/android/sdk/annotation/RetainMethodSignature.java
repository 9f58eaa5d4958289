// Stand-in for the HyprMX ad SDK (an ad network, not rebuilt): only what the project calls.
package com.hyprmx.android.sdk.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface RetainMethodSignature {
}
