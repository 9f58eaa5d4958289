/*
 * Connects the withdraw screen's views to a WithdrawPresenter. onViewCreated wires the clicks,
 * fills the header and sets up the pager with this fragment as its listener. It then shows the
 * balance with the button disabled, attaches the presenter and starts the first load. The
 * presenter calls back through the WithdrawView methods to show loading, refresh the balance, fill
 * the pager and enable the button. A selection in the pager goes back to the presenter, which then
 * decides the button state again.
 */
package com.ixtefen.aa.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.ixtefen.app.ui.activity.OrderListActivity;

import java.util.List;

import app.callback.SessionCallback;
import app.client.CountdownState;
import app.client.OfferWallManager;
import app.deeplink.SessionLoader;
import app.deeplink.WithdrawPresenter;
import app.json.StatusItem;
import app.model2.Article;
import app.model2.Catalog;
import app.model2.Snapshot;
import app.session.SessionManager;
import listener.PagerViewListener;
import loading.LoadingDialogManager;
import nnot.ItemCardBinding;

/**
 * The withdraw screen: the player's balance, the country row (loads the country list once, then opens the country
 * picker), the payout methods and their amounts (PagerCustomView), and the withdraw button, which the presenter
 * enables and then takes to the order form.
 */
public class WithdrawFragment extends Fragment implements WithdrawPresenter.WithdrawView, PagerViewListener {

    /** How the amount cards show: with visible set, the coin price of an amount is left out. */
    public static class WithdrawConfig {
        public boolean visible;
    }

    /**
     * Called right after the loading dialog is shown or dismissed; it may be left unset.
     */
    public interface MaskShowListener {
        void onMaskShown();

        void onMaskHidden();
    }

    public final boolean supportWheel;
    public final WithdrawConfig config;
    /**
     * Used for the loading dialog, the toasts and navigation. Finishing it is what the back image
     * does.
     */
    public final AppCompatActivity hostActivity;
    public final WithdrawPresenter presenter = new WithdrawPresenter();
    /**
     * Set in onCreateView and read by every view method, so presenter callbacks must not arrive
     * before the view exists.
     */
    public ItemCardBinding binding;
    public MaskShowListener maskShowListener;

    public WithdrawFragment(boolean supportWheel, WithdrawConfig config, AppCompatActivity activity) {
        this.supportWheel = supportWheel;
        this.config = config;
        this.hostActivity = activity;
    }

    public void setOnMaskShowListener(MaskShowListener listener) {
        this.maskShowListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ItemCardBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.leftImage.setOnClickListener(v -> hostActivity.finish());
        binding.rightImage.setOnClickListener(v -> OrderListActivity.Launcher.launch(hostActivity, 1));
        // The header first makes sure a session is loaded, and opens the country picker only when
        // that succeeds.
        binding.headerLayout.setOnClickListener(v -> SessionLoader.loadSession(hostActivity, new SessionCallback() {
            @Override
            public void onSuccess() {
                presenter.showCountryPicker();
            }
        }));
        // Taps reach this listener only while onWithdrawBtnChange has the layout enabled, because
        // a disabled view performs no click.
        binding.actionLayout.setOnClickListener(v -> presenter.checkRefreshWindow(false));
        binding.titleText.setText(CountdownState.INSTANCE.getLabel());
        binding.subtitleText.setText(SessionManager.INSTANCE.getToken());
        binding.pagerView.setListener(config);
        binding.pagerView.setPagerViewListener(this);
        binding.pagerView.setupViewPager(this);
        showBalance();
        // The button starts disabled, and stays so until the presenter calls
        // onWithdrawBtnChange(true).
        onWithdrawBtnChange(false);
        // attach must come before loadData, so the presenter has the activity and this view to
        // report to.
        presenter.attach(hostActivity, this);
        presenter.loadData(false);
    }

    public void showBalance() {
        // Reads the remaining amount from CountdownState at each call and formats it truncated, so
        // each refresh shows the current value.
        binding.infoText.setText(OfferWallManager.INSTANCE.formatAmountTruncated(CountdownState.INSTANCE.getRemaining(), false));
    }

    @Override
    public void closeLoading() {
        // Dismisses the shared loading dialog first, then tells the mask listener, if one is set.
        LoadingDialogManager.dismissDialog();
        if (maskShowListener != null) {
            maskShowListener.onMaskHidden();
        }
    }

    @Override
    public void showLoading() {
        LoadingDialogManager.showDefault(hostActivity);
        if (maskShowListener != null) {
            maskShowListener.onMaskShown();
        }
    }

    @Override
    public void onCountryDataReload(Catalog.Credit credit) {
        binding.titleText.setText(credit.getEmail());
        binding.subtitleText.setText(credit.getName());
    }

    @Override
    public void onDataLoad(boolean isSuccess, List<Article> cardInfoList) {
        // The balance is refreshed even when the load failed. On failure the pager keeps its old
        // list, and the button state is recomputed either way.
        showBalance();
        if (isSuccess) {
            binding.pagerView.setListData(cardInfoList);
        }
        presenter.updateWithdrawButton();
    }

    @Override
    public void onWithdrawBtnChange(boolean btnEnabled) {
        binding.actionLayout.setEnabled(btnEnabled);
        // Half opacity marks the disabled button.
        binding.actionLayout.setAlpha(btnEnabled ? 1f : 0.5f);
    }

    @Override
    public void showFailMsg(String errorMsg) {
        // A failure also closes the loading dialog before the toast, so a failed request does not
        // leave the dialog showing.
        closeLoading();
        Toast.makeText(hostActivity, errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void updateCardData(Snapshot data) {
        showBalance();
    }

    @Override
    public void onTitleChanged(String title) {
        binding.tagText.setText(title);
    }

    @Override
    public void onItemSelected(StatusItem item) {
        // The chosen amount reaches the presenter before the button state is recomputed, so that
        // check sees the new choice.
        presenter.setCard(item);
        presenter.updateWithdrawButton();
    }
}
