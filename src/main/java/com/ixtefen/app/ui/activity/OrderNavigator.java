/*
 * Shows the details of one Order passed in through the launching Intent and sends the user's taps
 * to an in-app web page, an external link, the clipboard or a help screen. open puts the Order
 * into the Intent. onCreate inflates the view binding, styles the status bar and calls bindOrder.
 * bindOrder reads the Order back, fills in views and shows or hides them by order type, status,
 * state, region and expiry, then calls bindClickListeners. The click handlers read the fields set
 * during binding (order, hasToken, targetUrl), so they depend on bindOrder having run first.
 */
package com.ixtefen.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.RequestBuilder;
import com.ixtefen.aa.R;
import com.ixtefen.aa.bean.other.Order;

import java.util.HashMap;
import java.util.Locale;

import common.ClipboardHelper;

import text.TextUtils2;

import com.bumptech.glide.Glide;

import app.base.Flags;

import app.session.ConfigManager;

import app.client.ClientConfig;
import app.client.OfferWallManager;

import requestbar.RequestBar;

import app.async.TimeFormatter;
import app.async.ImageUtils;

import strings.StringDecoder;

import app.util.SecureStrings;
import app.util.StatusBarHelper;

import databinding.ActivityOrderNavigatorBinding;

public class OrderNavigator extends AppCompatActivity {
    /**
     * Assigned in onCreate before bindOrder runs, and every view access goes through it, so
     * nothing may touch it before onCreate.
     */
    public ActivityOrderNavigatorBinding binding;
    /**
     * Read from the Intent extra in bindOrder. When the extra is absent it stays null: only the
     * toolbar title is set and no click listeners are attached.
     */
    public Order order;
    /**
     * Read only by bindClickListeners. When false, the action button is rebound to close the
     * screen, replacing any listener bindOrder set. It starts true.
     */
    public boolean actionEnabled = true;
    /**
     * True only when the token for the current channel (one or three) is non-null and non-empty.
     * Any other channel leaves the token empty, so this is false. It decides whether strokeTwo is
     * shown for statuses 2, 4, 5 and 10.
     */
    public boolean hasToken = false;
    /**
     * Starts empty so the emptiness check in onOpenUrlClick holds even before binding. bindOrder
     * replaces it with ConfigManager.resolveMatch().
     */
    public String targetUrl = "";

    /**
     * Bound to openButton only in the detail-layout branch of bindOrder. It first tracks an event
     * with no properties, then opens WebViewActivity with two extras: a title from decryptResource
     * and a page URL.
     */
    private void onDetailClick(View view) {
        ClientConfig.requireInstance().getEventTracker().track(StringDecoder.decode("", ""), null);
        String pageUrl = StringDecoder.decode("", "");
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), SecureStrings.decryptResource(this, R.string.k22222));
        intent.putExtra(StringDecoder.decode("", ""), pageUrl);
        startActivity(intent);
    }

    /**
     * Copies whatever noteFour currently displays, which bindOrder sets from order.getTitle(). It
     * is wired to iconSix.
     */
    private void onCopyTitleClick(View view) {
        ClipboardHelper.copyText(this, this.binding.noteFour.getText().toString());
    }

    /**
     * Copies the description text. The copy button is hidden when the description is empty, so the
     * formatted quantity fallback is not normally reachable here.
     */
    private void onCopyDescriptionClick(View view) {
        ClipboardHelper.copyText(this, this.binding.descriptionText.getText().toString());
    }

    /**
     * Used only as the action button handler when actionEnabled is false.
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * Static entry point for other screens. The Order travels as a Serializable extra, and its key
     * must match the one bindOrder reads with getSerializableExtra.
     */
    public static void open(Activity caller, Order order) {
        Intent intent = new Intent(caller, OrderNavigator.class);
        intent.putExtra(StringDecoder.decode("", ""), order);
        caller.startActivity(intent);
    }

    /**
     * Does nothing when targetUrl is empty. Otherwise it tracks an event and starts an Intent
     * carrying the parsed URI. If starting it throws, for example because no app handles the
     * Intent, the error is printed and a short toast is shown, so the screen stays open.
     */
    private void onOpenUrlClick(View view) {
        try {
            if (!TextUtils2.isEmpty(this.targetUrl)) {
                ClientConfig.requireInstance().getEventTracker().track(StringDecoder.decode("", ""), null);
                Intent intent = new Intent();
                intent.setAction(StringDecoder.decode("", ""));
                intent.setData(Uri.parse(this.targetUrl));
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort(SecureStrings.decryptResource(this, R.string.KkkKK2));
        }
    }

    /**
     * Attached to the toolbar back button, so it only works once an order has been bound.
     */
    private void onCloseClick(View view) {
        finish();
    }

    /**
     * Triggered from strokeTwo. Navigation is delegated entirely to ImageUtils.openActivity.
     */
    private void onHelpClick(View view) {
        ImageUtils.openActivity(this);
    }

    /**
     * The order of steps matters: the secure flag is added before super.onCreate and before any
     * content is set, and bindOrder runs last because it needs the inflated binding attached as
     * the content view.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The window is marked secure (screenshots and non-secure displays blocked) only while the
        // client config reports not ready. Once added, the flag is never cleared in this class.
        if (!ClientConfig.requireInstance().isReady()) {
            // WindowManager.LayoutParams.FLAG_SECURE
            getWindow().addFlags(8192);
        }
        super.onCreate(savedInstanceState);
        this.binding = ActivityOrderNavigatorBinding.inflate(getLayoutInflater());
        RequestBar.with(this).statusBarDarkFont(true).fitsSystem(true).title(getResources().getString(R.string.k22k2K)).init();
        setContentView(this.binding.getRoot());
        StatusBarHelper.instance.setLightStatusBarCompat(this, true);
        // savedInstanceState is only passed along. The order always comes from the Intent, so a
        // recreated activity rebinds from the same extra.
        bindOrder(savedInstanceState);
    }

    /**
     * Fills the whole screen from the Order in three stages. First, common fields and visibility.
     * Second, a choice between the detail layout (contentLayout) and the alternate layout
     * (altContent). Third, a status switch that runs after the layout choice and overwrites texts
     * set earlier, such as footerText and hintText.
     */
    public void bindOrder(Bundle savedInstanceState) {
        // Visibility values follow View constants: 8 is GONE and 0 is VISIBLE.
        if (Flags.INSTANCE.isLoggingEnabled()) {
            this.binding.dividerView.setVisibility(8);
        } else {
            this.binding.dividerView.setVisibility(0);
        }
        this.order = (Order) getIntent().getSerializableExtra(StringDecoder.decode("", ""));
        if (this.order != null) {
            // Status 999 gets one title and every other status gets another. The 999 title is also
            // the one used when no order is present.
            if (this.order.getStatus() == 999) {
                this.binding.toolbar.titleText.setText(SecureStrings.getStringOrEmpty(this, R.string.KkkkkkK));
            } else {
                this.binding.toolbar.titleText.setText(SecureStrings.getStringOrEmpty(this, R.string.KkkKkk));
            }
            this.binding.noteFour.setText(this.order.getTitle());
            // getPrefix must be non-null because equals is called on it. An empty prefix keeps the
            // TimeFormatter.now() value as the unit.
            String currencyUnit = TimeFormatter.now();
            if (!this.order.getPrefix().equals("")) {
                currencyUnit = this.order.getPrefix();
            }
            // This initial footer is overwritten by every switch case except 3.
            this.binding.footerText.setText(currencyUnit + " " + OfferWallManager.INSTANCE.formatAmountTruncated(this.order.getAmount(), false));
            // Shows basePrice plus taxAmount as one truncated amount. For example, 10.0 and 1.5
            // are formatted as 11.5 and wrapped in a decoded prefix and a decrypted suffix.
            this.binding.totalText.setText(StringDecoder.decode("", "") + OfferWallManager.INSTANCE.formatAmountTruncated(this.order.getBasePrice() + this.order.getTaxAmount(), false) + SecureStrings.decryptResource(this, R.string.KkkKKk));
            this.binding.noteFive.setText(this.order.getSecondaryText());
            // The bonus row appears only when both tests pass. A bonus of 0.5 with bonus type 2,
            // or a bonus of 0 with type 1, hides the whole container.
            if (this.order.getBonusAmount() > 0.0d && this.order.getBonusType() == 1) {
                this.binding.amountText.setText(currencyUnit + OfferWallManager.INSTANCE.formatAmountTruncated(this.order.getBonusAmount(), false));
            } else {
                this.binding.amountContainer.setVisibility(8);
            }
            String token = "";
            if (OfferWallManager.INSTANCE.isChannelOne()) {
                token = ConfigManager.getInstance().getConfig().getChannelOneToken();
            } else if (OfferWallManager.INSTANCE.isChannelThree()) {
                token = ConfigManager.getInstance().getConfig().getChannelThreeToken();
            }
            this.hasToken = (token == null || token.equals("")) ? false : true;
            // resolveMatch is called for every order. An empty result hides linkRow, but
            // openLinkButton still gets a listener later, which is why onOpenUrlClick checks
            // again.
            this.targetUrl = ConfigManager.getInstance().resolveMatch();
            if (TextUtils2.isEmpty(this.targetUrl)) {
                this.binding.linkRow.setVisibility(8);
            }
            int status = this.order.getStatus();
            // The detail layout is used only for type 1 with status 3, or type 1 with a non-empty
            // actionUrl and status 999. For example, type 1 with status 999 and an empty
            // actionUrl, or type 2 with status 3, falls to the alternate layout. getActionUrl must
            // be non-null for type 1 orders whose status is not 3.
            if ((this.order.getType() != 1 || status != 3) && (this.order.getType() != 1 || this.order.getActionUrl().equals("") || status != 999)) {
                // The alternate layout takes its headline text and colour from the order's status
                // info and loads the image into bottomIcon, using the same placeholder and error
                // image.
                this.binding.contentLayout.setVisibility(8);
                this.binding.altContent.setVisibility(0);
                this.binding.headlineText.setText(this.order.getStatusInfo().getLabel());
                this.binding.headlineText.setTextColor(getResources().getColor(this.order.getStatusInfo().getColorRes()));
                ((RequestBuilder<?>) Glide.with(this).load(this.order.getImageUrl()).placeholder(R.mipmap.KkkK2k2)).error(R.mipmap.KkkK2k2).into(this.binding.bottomIcon);
            } else {
                this.binding.contentLayout.setVisibility(0);
                this.binding.altContent.setVisibility(8);
                this.binding.actionButton.setVisibility(0);
                this.binding.actionButton.setText(SecureStrings.getStringOrEmpty(this, R.string.k22222kk));
                this.binding.labelOne.setText(TimeFormatter.now() + OfferWallManager.INSTANCE.formatAmountTruncated(this.order.getAmount(), false));
                ((RequestBuilder<?>) Glide.with(this).load(this.order.getImageUrl()).placeholder(R.mipmap.KkkK2k2)).error(R.mipmap.KkkK2k2).into(this.binding.logoImage);
                // With no description, the quantity is formatted with the default locale and the
                // copy button is hidden. Both branches use the same text colour.
                if (this.order.getDescription().isEmpty()) {
                    this.binding.descriptionText.setTextColor(getResources().getColor(R.color.KkkK));
                    this.binding.copyRowButton.setVisibility(8);
                    this.binding.descriptionText.setText(String.format(Locale.getDefault(), SecureStrings.decryptResource(this, R.string.Kkkk2KK), this.order.getQuantity()));
                } else {
                    this.binding.descriptionText.setTextColor(getResources().getColor(R.color.KkkK));
                    this.binding.copyRowButton.setVisibility(0);
                    this.binding.descriptionText.setText(this.order.getDescription());
                }
                // The action listener is attached only for a non-empty actionUrl.
                // bindClickListeners can replace it when actionEnabled is false.
                if (!this.order.getActionUrl().equals("")) {
                    this.binding.actionButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            OrderNavigator.this.onActionClick(view);
                        }
                    });
                }
                // Expired: hide the action and grey out the content
                if (this.order.getExpiryTime() < System.currentTimeMillis()) {
                    this.binding.actionButton.setVisibility(8);
                    this.binding.contentLayout.setBackgroundResource(R.mipmap.KkkK);
                    this.binding.rowOne.setImageResource(R.mipmap.KkkKk22);
                    this.binding.statusText.setTextColor(getResources().getColor(R.color.KkkKK2));
                    this.binding.labelOne.setTextColor(getResources().getColor(R.color.KkkKK2));
                    this.binding.descriptionText.setTextColor(getResources().getColor(R.color.KkkKK2));
                }
                this.binding.openButton.setVisibility(0);
                this.binding.openButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        OrderNavigator.this.onDetailClick(view);
                    }
                });
            }
            // The switch runs for both layouts, after them, so its writes win. For example, it
            // replaces footerText and actionButton text.
            switch (status) {
                // Case 2 deliberately continues into case 4. Case 4 then overwrites hintText,
                // footerText and the action text. A status 2 order whose state matches none of
                // case 4's values ends with hintText hidden, even though case 2 showed it.
                case 2:
                    this.binding.footerText.setText(currencyUnit + OfferWallManager.INSTANCE.formatAmountTruncated(this.order.getAmount(), false));
                    // A matching region shows helpLink instead of strokeTwo. Only when the region
                    // does not match does hasToken decide strokeTwo.
                    if (this.order.getRegion().toLowerCase().equals(StringDecoder.decode("", ""))) {
                        this.binding.helpLink.setVisibility(0);
                    } else if (this.hasToken) {
                        this.binding.strokeTwo.setVisibility(0);
                    }
                    this.binding.hintText.setText(SecureStrings.getStringOrEmpty(this, R.string.Kkkk));
                    this.binding.hintText.setVisibility(0);
                    this.binding.hintText.setTextColor(Color.parseColor(StringDecoder.decode("", "")));
                    this.binding.typeIcon.setImageResource(R.mipmap.Kkkk22k);
                    this.binding.actionButton.setText(SecureStrings.getStringOrEmpty(this, R.string.k2222K2));
                    // falls through
                case 4:
                    this.binding.footerText.setText(currencyUnit + OfferWallManager.INSTANCE.formatAmountTruncated(this.order.getAmount(), false));
                    if (this.hasToken) {
                        this.binding.strokeTwo.setVisibility(0);
                    }
                    // Two single states select their own hint text and a third text covers two
                    // states. Any other state hides the hint.
                    if (this.order.getState().equals(StringDecoder.decode("", ""))) {
                        this.binding.hintText.setText(SecureStrings.getStringOrEmpty(this, R.string.KkkKk2K));
                        this.binding.hintText.setVisibility(0);
                    } else if (this.order.getState().equals(StringDecoder.decode("", ""))) {
                        this.binding.hintText.setText(SecureStrings.getStringOrEmpty(this, R.string.k2KK22K));
                        this.binding.hintText.setVisibility(0);
                    } else if (this.order.getState().equals(StringDecoder.decode("", "")) || this.order.getState().equals(StringDecoder.decode("", ""))) {
                        this.binding.hintText.setText(SecureStrings.getStringOrEmpty(this, R.string.KkkkkKk));
                        this.binding.hintText.setVisibility(0);
                        // In the two-state group, a matching region swaps strokeTwo for helpLink,
                        // undoing the hasToken check just above.
                        if (this.order.getRegion().toLowerCase().equals(StringDecoder.decode("", ""))) {
                            this.binding.helpLink.setVisibility(0);
                            this.binding.strokeTwo.setVisibility(8);
                        }
                    } else {
                        this.binding.hintText.setVisibility(8);
                    }
                    this.binding.typeIcon.setImageResource(R.mipmap.Kkkk22k);
                    this.binding.footerText.setText(currencyUnit + OfferWallManager.INSTANCE.formatAmountTruncated(this.order.getAmount(), false) + StringDecoder.decode("", "") + SecureStrings.decryptResource(this, R.string.k2222kK) + StringDecoder.decode("", ""));
                    this.binding.hintText.setTextColor(getResources().getColor(this.order.getStatusInfo().getColorRes()));
                    this.binding.actionButton.setText(SecureStrings.getStringOrEmpty(this, R.string.k2222K2));
                    break;
                // Status 3 shows iconSix (copy title), hides strokeTwo and replaces noteFive's
                // text and colour.
                case 3:
                    this.binding.typeIcon.setImageResource(R.mipmap.KkkK2K2);
                    this.binding.iconSix.setVisibility(0);
                    this.binding.strokeTwo.setVisibility(8);
                    this.binding.statusLabel.setText(SecureStrings.getStringOrEmpty(this, R.string.KkkKk2k));
                    this.binding.noteFive.setTextColor(-231635);
                    this.binding.noteFive.setText(SecureStrings.getStringOrEmpty(this, R.string.Kkkkkk));
                    break;
                // Statuses 5 and 10 share one presentation. The status info colour is applied to
                // both the hint and the total.
                case 5:
                case 10:
                    this.binding.footerText.setText(currencyUnit + OfferWallManager.INSTANCE.formatAmountTruncated(this.order.getAmount(), false) + StringDecoder.decode("", "") + SecureStrings.decryptResource(this, R.string.KkkKKk2) + StringDecoder.decode("", ""));
                    this.binding.typeIcon.setImageResource(R.mipmap.Kkkk2KK);
                    this.binding.hintText.setText(SecureStrings.getStringOrEmpty(this, R.string.KkkK2kk));
                    this.binding.hintText.setVisibility(0);
                    this.binding.hintText.setTextColor(getResources().getColor(this.order.getStatusInfo().getColorRes()));
                    this.binding.totalText.setTextColor(getResources().getColor(this.order.getStatusInfo().getColorRes()));
                    this.binding.iconSix.setVisibility(0);
                    // Without a token, strokeTwo keeps whatever visibility it had before this
                    // switch.
                    if (this.hasToken) {
                        this.binding.strokeTwo.setVisibility(0);
                        break;
                    }
                    break;
                // Every other status lands here, including 999 and any unknown value. The channel
                // code picks between the two presentations, and both paths end with iconSix shown
                // and strokeTwo hidden.
                default:
                    if (this.order.getChannelCode().equals(StringDecoder.decode("", ""))) {
                        this.binding.typeIcon.setImageResource(R.mipmap.KkkK2K2);
                        this.binding.headlineText.setText(SecureStrings.getStringOrEmpty(this, R.string.KkkKK2K));
                        this.binding.headlineText.setTextColor(Color.parseColor(StringDecoder.decode("", "")));
                        this.binding.hintText.setText(SecureStrings.getStringOrEmpty(this, R.string.KkkKk22));
                        this.binding.hintText.setVisibility(0);
                        this.binding.hintText.setTextColor(Color.parseColor(StringDecoder.decode("", "")));
                        this.binding.hintText.setVisibility(0);
                    } else {
                        this.binding.typeIcon.setImageResource(R.mipmap.KkkKkK2);
                        this.binding.footerText.setText(currencyUnit + OfferWallManager.INSTANCE.formatAmountTruncated(this.order.getAmount(), false) + StringDecoder.decode("", "") + SecureStrings.decryptResource(this, R.string.k222KK) + StringDecoder.decode("", ""));
                        this.binding.noteFive.setText(SecureStrings.getStringOrEmpty(this, R.string.KkkKkK));
                        this.binding.statusLabel.setText(SecureStrings.getStringOrEmpty(this, R.string.KkkKk2k));
                        // Unlike the lower-casing comparisons above, this region check ignores
                        // case on both sides.
                        if (this.order.getRegion().equalsIgnoreCase(StringDecoder.decode("", ""))) {
                            this.binding.supportRow.setVisibility(0);
                        }
                    }
                    this.binding.iconSix.setVisibility(0);
                    this.binding.strokeTwo.setVisibility(8);
                    break;
            }
            // Listeners are attached only when an order was read, after all visibility decisions.
            bindClickListeners(savedInstanceState);
            return;
        }
        // Without an order only the title is set. No listeners are attached, so even the toolbar
        // back button stays unbound.
        this.binding.toolbar.titleText.setText(SecureStrings.getStringOrEmpty(this, R.string.KkkkkkK));
    }

    /**
     * Runs at the end of bindOrder and attaches the remaining handlers. Each handler reads fields
     * that bindOrder has already set.
     */
    public void bindClickListeners(Bundle savedInstanceState) {
        // This replaces the actionUrl listener that bindOrder may have attached, so actionEnabled
        // takes precedence.
        if (!this.actionEnabled) {
            this.binding.actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    OrderNavigator.this.onBackClick(view);
                }
            });
        }
        this.binding.toolbar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                OrderNavigator.this.onCloseClick(view);
            }
        });
        // iconSix copies the title. bindOrder makes it visible for statuses 3, 5, 10 and the
        // default case.
        this.binding.iconSix.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                OrderNavigator.this.onCopyTitleClick(view);
            }
        });
        this.binding.copyRowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                OrderNavigator.this.onCopyDescriptionClick(view);
            }
        });
        // strokeTwo opens the help screen. Its visibility is decided by hasToken, the region and
        // the status in bindOrder.
        this.binding.strokeTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                OrderNavigator.this.onHelpClick(view);
            }
        });
        // Bound even when linkRow was hidden for an empty targetUrl. The handler's own emptiness
        // check covers that case.
        this.binding.openLinkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                OrderNavigator.this.onOpenUrlClick(view);
            }
        });
    }

    /**
     * Reachable only through the actionUrl listener, so the URL is non-empty. It opens
     * WebViewActivity with that URL and a decrypted title, then tracks an event with a one-entry
     * property map after navigation has already started.
     */
    private void onActionClick(View view) {
        String url = this.order.getActionUrl();
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), SecureStrings.decryptResource(this, R.string.k22222kk));
        intent.putExtra(StringDecoder.decode("", ""), url);
        startActivity(intent);
        HashMap<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        ClientConfig.requireInstance().getEventTracker().track(StringDecoder.decode("", ""), map);
    }
}
