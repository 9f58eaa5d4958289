/*
 * Keeps one lazily created RequestBarManager inside a fragment and forwards the fragment's
 * lifecycle events (activity created, configuration change, resume, view destroyed) to it. Either
 * get overload builds the manager on first use and returns its RequestBar. Later calls reuse that
 * manager and ignore their arguments. Every forward is null-guarded, so events before get or after
 * onDestroyView do nothing.
 */
package com.ixtefen.aa.ui.view.immer;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import requestbar.RequestBar;
import requestbar.RequestBarManager;

public final class SupportRequestBarManagerFragment extends Fragment {
    /**
     * Null until the first get call, and set back to null in onDestroyView, after which the next
     * get builds a fresh manager.
     */
    public RequestBarManager requestBarManager;

    public RequestBar get(Object originActivity) {
        if (this.requestBarManager == null) {
            this.requestBarManager = new RequestBarManager(originActivity);
        }
        return this.requestBarManager.getRequestBar();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (this.requestBarManager != null) {
            this.requestBarManager.init(getResources().getConfiguration());
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (this.requestBarManager != null) {
            this.requestBarManager.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this.requestBarManager != null) {
            this.requestBarManager.onDestroy();
            this.requestBarManager = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.requestBarManager != null) {
            this.requestBarManager.onResume();
        }
    }

    /**
     * Same lazy creation as the single-argument get; the dialog is used only if this call is the
     * one that creates the manager.
     */
    public RequestBar get(Activity originActivity, Dialog originDialog) {
        if (this.requestBarManager == null) {
            this.requestBarManager = new RequestBarManager(originActivity, originDialog);
        }
        return this.requestBarManager.getRequestBar();
    }
}
