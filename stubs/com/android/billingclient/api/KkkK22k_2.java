// Stand-in for the Play Billing library (a billing service, not rebuilt): the type the project's listeners name.
package com.android.billingclient.api;

public final class KkkK22k_2 {
}
