/*
 * Shows a list of Catalog.Credit entries, each row with a role, an email, an avatar loaded through
 * Picasso, a checked or unchecked icon and a flow of tag images. The adapter's only selection
 * state is selectedName, and a row is drawn as checked when its credit name matches that value
 * ignoring case. When a touch on a row is released, the adapter reports that row's name and email
 * to the registered OnItemSelectListener. It then stores the name as the new selection and rebinds
 * every row, so the check marks follow the new selection.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtefen.aa.R;
import com.ixtefen.aa.ui.view.FlowViewLayout;
import com.ixtefen.aa.ui.view.TagFlowLayout;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import text.TextUtils2;

import app.model2.Catalog;

import tag.TagAdapter;

/**
 * The adapter is untyped, so onBindViewHolder must cast holders; this holds because
 * onCreateViewHolder only ever builds CreditViewHolder.
 */
public class CreditAdapter extends RecyclerView.Adapter {

    public List<Catalog.Credit> credits = new ArrayList<>();

    public Context context;

    /**
     * Compared ignoring case with each credit's name during binding, and overwritten with the
     * tapped credit's name on every ACTION_UP.
     */
    public String selectedName = "";
    public LayoutInflater inflater;

    /**
     * The list is kept by reference, and getItemCount calls size() on it, so it must not be null.
     */
    public CreditAdapter(Context context, String selectedName, List<Catalog.Credit> credits) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.selectedName = selectedName;
        this.credits = credits;
    }

    @Override
    public int getItemCount() {
        return credits.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        Catalog.Credit credit = credits.get(position);

        // A null entry returns early, leaving the recycled holder showing whatever it last bound.
        if (credit == null) {
            return;
        }

        CreditViewHolder viewHolder = (CreditViewHolder) holder;

        viewHolder.roleText.setText(credit.getRole());

        viewHolder.
                emailText
                .setText(
                        credit.getEmail());

        // getWebsite() is loaded as an image URL and must be non-null for isEmpty(); an empty
        // value falls back to the placeholder drawable.
        if (!credit.getWebsite().isEmpty()) {

            Picasso.get()
                    .load(credit.getWebsite())
                    .error(R.mipmap.ic_credit_placeholder)
                    .placeholder(R.mipmap.ic_credit_placeholder)
                    .into(viewHolder.avatar);

        } else {

            Picasso.get()
                    .load(R.mipmap.ic_credit_placeholder)
                    .into(viewHolder.avatar);
        }

        // getName() is the argument here, so a null name just compares unequal instead of
        // throwing.
        if (selectedName
                .equalsIgnoreCase(
                        credit
                                .getName())) {

            Picasso.get()
                    .load(R.mipmap.ic_credit_checked)
                    .into(viewHolder.checkIcon);

        } else {

            Picasso.get()
                    .load(R.mipmap.ic_credit_unchecked)
                    .into(viewHolder.checkIcon);
        }

        // Tags
        TagAdapter<String> adapter
                = new TagAdapter<String>(credit.getTags()) {
            @Override
            public View getView(FlowViewLayout parent, int position, String tag) {
                // Each tag string is used as an image URL; the view is inflated against tagLayout
                // without attaching, leaving the flow layout to add it, and an empty tag leaves
                // the ImageView blank.
                ImageView tv = (ImageView) LayoutInflater.from(context).inflate(R.layout.item_credit_tag,
                        viewHolder.tagLayout, false);

                if (!TextUtils2.isEmpty(tag))
                    Picasso.get()
                            .load(tag)
                            .into(tv);

                return tv;
            }

        };

        // A fresh TagAdapter on every bind replaces the tags left by the holder's previous item.
        viewHolder.tagLayout.setAdapter(adapter);

        // The listener captures this bind's credit, so it is replaced on every bind to keep the
        // row tied to its current item.
        viewHolder.itemView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                // Only CANCEL, DOWN and UP change anything; returning true consumes every event,
                // so the row receives the whole gesture.
                switch (motionEvent.getAction()) {

                    case MotionEvent.ACTION_CANCEL: {
                        viewHolder.itemView.setBackgroundColor(context.getResources().getColor(R.color.credit_item_normal));
                        break;
                    }

                    case MotionEvent.ACTION_DOWN: {
                        viewHolder.itemView.setBackgroundColor(context.getResources().getColor(R.color.credit_item_pressed));
                        break;
                    }

                    case MotionEvent.ACTION_UP: {
                        viewHolder.itemView.setBackgroundColor(context.getResources().getColor(R.color.credit_item_normal));

                        // The listener is optional; selection still updates when none is set.
                        if (listener != null)
                            listener.onSelect(credit.getName(), credit.getEmail());

                        selectedName = credit.getName();
                        // Rebinding all rows lets the previously checked row switch back to the
                        // unchecked icon.
                        notifyDataSetChanged();

                        break;
                    }
                }

                return true;
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                      int viewType) {

        return new CreditViewHolder(inflater.inflate(R.layout.item_credit, parent, false));

    }

    /**
     * Public callback to listen for item selections
     */
    public interface OnItemSelectListener {

        void onSelect(String name, String email);
    }

    /**
     * Set through setOnItemSelectListener; stays null until then.
     */
    public OnItemSelectListener listener;

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Looks up the row's views once so that binding only sets their content.
     */
    public class CreditViewHolder extends RecyclerView.ViewHolder {

        public ImageView checkIcon, avatar;
        public TextView roleText, emailText;
        public TagFlowLayout tagLayout;

        public CreditViewHolder(@NonNull View itemView) {
            super(itemView);

            checkIcon = itemView.findViewById(R.id.credit_check_icon);
            avatar = itemView.findViewById(R.id.credit_avatar);
            roleText = itemView.findViewById(R.id.credit_role);
            emailText = itemView.findViewById(R.id.credit_email);

            tagLayout = itemView.findViewById(R.id.credit_tags);
        }


    }
}
