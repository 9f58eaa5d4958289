/*
 * Binds a list of Order objects to item_order rows showing status text and color, title, a line
 * combining the order time with its formatted amount, a type icon and the order code. Tapping the
 * copy area puts the order code on the clipboard through ClipboardHelper. Tapping elsewhere on the
 * row hands the order to OrderNavigator together with the stored Activity. The list is held by
 * reference and read on every bind, so it must be non-null.
 */
package adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtefen.aa.R;
import com.ixtefen.aa.bean.other.Order;
import com.ixtefen.app.ui.activity.OrderNavigator;

import java.util.List;

import text.TextUtils2;

import app.client.OfferWallManager;

import app.async.TimeFormatter;
import app.async.ImageUtils;

import strings.StringDecoder;

import common.ClipboardHelper;

public class OrderAdapter
        extends RecyclerView.Adapter<OrderAdapter.OrderViewHolder> {

    public List<Order> orders;
    public Context context;
    /**
     * Kept separately from context because OrderNavigator.open is given an Activity.
     */
    public Activity activity;

    public OrderAdapter(Context context, Activity activity, List<Order> orders) {
        this.context = context;
        this.activity = activity;
        this.orders = orders;
    }

    /**
     * Copies the order's code string to the clipboard using the adapter's context.
     */
    private void copyOrderCode(final Order order, View view) {

        ClipboardHelper.copyText(
                context,
                order.getCode());

    }

    /**
     * Opens the order's screen through OrderNavigator, passing the stored Activity rather than the
     * plain context.
     */
    private void openOrder(final Order order, View view) {

        OrderNavigator.open(
                activity,
                order);
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                              int viewType) {

        View v = LayoutInflater.from(context)
                .inflate(
                        R.layout.item_order,
                        parent,
                        false);

        return new OrderViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderViewHolder holder,
                                 int position) {

        // If the position is past the end of the list, binding is skipped and the holder keeps its
        // previous content.
        if (orders.size() > position) {

            final Order order = orders
                    .get(position);

            // [1] status
            holder.statusText
                    .setTextColor(context
                            .getResources()
                            .getColor(order
                                    .getStatusInfo()
                                    .getColorRes()));

            // The order's status info supplies both the color resource above and this string
            // resource.
            holder.statusText.setText(
                    context.getResources().getString(
                            order
                                    .getStatusInfo()
                                    .getTextRes()));

            holder.titleText.setText(order.getTitle());

            // [2] time
            String dateTime = TimeFormatter.now();

            // The current time from TimeFormatter is the default, and a non-empty getDateTime()
            // replaces it.
            if (!TextUtils2.isEmpty(order.getDateTime())) {
                dateTime = order.getDateTime();
            }

            // The decoded format receives two arguments: the chosen time and the amount from
            // formatAmountTruncated, called with false.
            holder.amountText.setText(String.format(
                    StringDecoder.decode("", ""),
                    dateTime,
                    OfferWallManager.INSTANCE.formatAmountTruncated(
                            order.getAmount(),
                            false)));

            // [4] code
            if (ImageUtils.isValidType(
                    order
                            .getType())) {

                // ImageUtils.isValidType on the order type chooses between the two type icons.
                holder.typeIcon
                        .setImageResource(
                                R.mipmap.ic_order_type_valid);

            } else {

                holder.typeIcon
                        .setImageResource(
                                R.mipmap.ic_order_type_default);
            }

            holder.codeText.setText(order.getCode());
            // Because clickArea has its own click listener, taps there copy the code, while taps
            // elsewhere on the row reach the itemView listener below.
            holder.clickArea.setOnClickListener(
                    view -> copyOrderCode(
                            order,
                            view));

            // [5] Click actions
            holder.itemView.setOnClickListener(
                    view -> openOrder(
                            order,
                            view));

            // [6] mirror the icon
            if (OfferWallManager.INSTANCE.isChineseLocale()) {
                // A scaleX of -1 mirrors the icon horizontally about its centre.
                holder.flipIcon.setScaleX(-1);
            }
        }
    }

    /**
     * Static holder that looks up every row view once, when the row is created.
     */
    public static class OrderViewHolder extends RecyclerView.ViewHolder {

        public TextView titleText,
                codeText,
                amountText,
                statusText;

        public ImageView typeIcon,
                flipIcon;

        public View clickArea;

        public OrderViewHolder(
                @NonNull View itemView) {
            super(itemView);

            statusText = itemView
                    .findViewById(
                            R.id.order_status);

            titleText = itemView
                    .findViewById(
                            R.id.order_title);

            amountText = itemView
                    .findViewById(
                            R.id.order_amount);

            typeIcon = itemView
                    .findViewById(
                            R.id.order_type_icon);

            codeText = itemView
                    .findViewById(
                            R.id.order_code);

            clickArea = itemView
                    .findViewById(
                            R.id.order_copy_area);

            flipIcon = itemView
                    .findViewById(
                            R.id.order_flip_icon);
        }
    }
}
