/*
 * Shows the test suite's list of mediation networks with a status line for each one, and opens a
 * details screen when a row is tapped. The adapter is created in onViewCreated and registered with
 * EventBus under key 1 while the fragment is started, before the current state is published.
 * Messages reaching handleMessage replace the network list and redraw it. Each row's status comes
 * from the item's readiness, permissions and configuration checks and its init future, and a
 * still-pending future redraws the list when it completes.
 */
package com.fyber.offerwall;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.internal.ServiceLocator;
import com.fyber.fairbid.sdk.R;
import com.fyber.fairbid.sdk.testsuite.bus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TestSuiteNetworksFragment extends Fragment {

    /**
     * Set in onViewCreated; onStart and onStop register and unregister whichever instance this
     * field holds.
     */
    public NetworkListAdapter adapter;

    /**
     * Casts the tapped row to NetworkItem and replaces the content frame with a
     * NetworkDetailsFragment that gets the network name under NETWORK_NAME. The back stack entry
     * is what lets onBackClicked's popBackStack return to this list.
     */
    public final void onNetworkItemClicked(AdapterView parent, View view, int position, long id) {
        NetworkItem networkItem = (NetworkItem) parent.getItemAtPosition(position);
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        Fragment fragment = new NetworkDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("NETWORK_NAME", networkItem.networkName);
        fragment.setArguments(bundle);
        transaction.replace(R.id.fragment_frame, fragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fb_fragment_networks_list, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration comes before publishCurrentState so the adapter is already a receiver when
        // the current state is published. onViewCreated runs before onStart, so the adapter is not
        // null here.
        EventBus.registerReceiver(1, adapter);
        ServiceLocator.instance.getStatePublisher().publishCurrentState();
    }

    @Override
    public void onStop() {
        // Uses the same key and adapter instance as onStart.
        EventBus.unregisterReceiver(1, adapter);
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ListView list = view.findViewById(R.id.TestSuite_NetworkList);

        LayoutInflater inflater = LayoutInflater.from(view.getContext());
        // A new adapter is built each time the view is created, so the list starts empty until a
        // message arrives.
        adapter = new NetworkListAdapter(inflater);

        // FixedViewInfo is an inner class of ListView, so it is created through the list instance.
        ListView.FixedViewInfo fixedViewInfo = list.new FixedViewInfo();
        TextView footer = (TextView) inflater.inflate(R.layout.fb_row_section_footer, list, false);
        footer.setText(R.string.fb_ts_mediation_network_list_footer);

        fixedViewInfo.view = footer;
        // A non-selectable footer raises no item clicks, so the NetworkItem cast in
        // onNetworkItemClicked only sees network rows.
        fixedViewInfo.isSelectable = false;

        ArrayList<ListView.FixedViewInfo> footerViews = new ArrayList<>(Collections.singleton(fixedViewInfo));

        // No headers and one footer; with no headers, click positions for network rows line up
        // with the wrapped adapter's positions.
        list.setAdapter(new HeaderViewListAdapter(new ArrayList<ListView.FixedViewInfo>(), footerViews, adapter));
        list.setOnItemClickListener((AdapterView.OnItemClickListener) (parent, view1, position, id) -> onNetworkItemClicked(parent, view1, position, id));

        ViewHelper.setup(view, false);

        view.findViewById(R.id.TestSuite_CloseImageButton).setOnClickListener(view1 -> onCloseClicked(view1));

        view.findViewById(R.id.back).setOnClickListener(view1 -> onBackClicked(view1));

        // Reports the mediation screen as shown each time the view is created; the cast requires
        // the locator to return an AnalyticsReporter.
        AnalyticsReporter reporter = (AnalyticsReporter) ServiceLocator.instance.getAnalyticsReporter();
        AdRequest3 event = reporter.eventFactory.createEvent(AnalyticsEventType.TEST_SUITE_MEDIATION_SCREEN_SHOWN);
        RequestDispatchHelper.dispatchChecked(reporter.dispatcher, event, "event", event, false);
    }

    private void onCloseClicked(View view) {
        getActivity().finish();
    }

    private void onBackClicked(View view) {
        getFragmentManager().popBackStack();
    }

    /**
     * Row adapter that also acts as the Handler.Callback registered with EventBus, so incoming
     * messages replace its data.
     */
    public static final class NetworkListAdapter extends BaseRowAdapter implements Handler.Callback {
        /**
         * Starts empty, so getCount returns 0 until the first message supplies a list.
         */
        public List<NetworkItem> networks = Collections.emptyList();

        public NetworkListAdapter(LayoutInflater layoutInflater) {
            super(layoutInflater);
        }

        @Override
        public View createView(@NonNull LayoutInflater inflater, int position, ViewGroup parent) {
            return inflater.inflate(R.layout.fb_row_info_two_lines, parent, false);
        }

        @Override
        public void bindView(@NonNull View view, @NonNull Object item) {
            bindNetworkRow(view, (NetworkItem) item);
        }

        @Override
        public Object getRowItem(int position) {
            return networks.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as the item ID.
            return position;
        }

        @Override
        public int getCount() {
            return networks.size();
        }

        /**
         * Fills a two-line row with the network's name and icon, then picks a status line. A ready
         * item whose init has not failed gets one of three states: not started yet, missing
         * permissions, or success. Any other item shows the warning icon and every error found.
         */
        public final void bindNetworkRow(@NonNull View view, @NonNull NetworkItem item) {
            TextView firstLine = view.findViewById(R.id.text_first_line);
            TextView secondLine = view.findViewById(R.id.text_second_line);
            ImageView primaryIcon = view.findViewById(R.id.primary_icon);
            ImageView secondaryIcon = view.findViewById(R.id.secondary_icon);

            firstLine.setText(item.networkName);
            firstLine.setContentDescription(item.networkName);

            secondaryIcon.setImageResource(R.drawable.fb_ic_warning);
            primaryIcon.setImageResource(item.iconRes);

            SpannableStringBuilder spannableStringBuilder;
            final SettableFuture<Boolean> future = item.initFuture;
            // A finished init future holding false means the adapter failed to start
            boolean initFailed;
            // initFailed is true only when the future has finished with a result that is not true.
            // A pending future counts as not failed. If get throws, result stays false, so the
            // item counts as failed.
            if (future.isDone()) {
                Object result = Boolean.FALSE;
                if (future.isDone()) {
                    try {
                        result = future.get();
                    } catch (Exception e) {
                        Logger.debug("Error getting the result - " + e);
                    }
                }
                initFailed = !(Boolean) result;
            } else {
                initFailed = false;
            }

            if (item.isReady() && !initFailed) {
                // Init has not finished and is not in progress. The row says not started yet, and
                // a missing-permissions line is added when needed.
                if (!future.isDone() && !item.initializing) {
                    secondaryIcon.setVisibility(View.GONE);
                    if (item.hasMissingPermissions()) {
                        Resources resources = view.getResources();
                        final String statusText = resources.getString(R.string.fb_ts_network_adapter_not_started_yet);
                        // Both lines share the "⦿ " bullet prefix so they line up.
                        final String statusTextWithPrefix = String.format("⦿ %s", statusText);
                        final String missingPermissionsString = resources.getString(R.string.fb_ts_mediation_network_status_missing_permissions);
                        final String missingPermissions = String.format("⦿ %s", missingPermissionsString);
                        spannableStringBuilder = new SpannableStringBuilder(String.format("%s\n%s", statusTextWithPrefix, missingPermissions));
                        // Colour everything after the first line break
                        final int lineBreakIndex = spannableStringBuilder.toString().indexOf("\n") + 1;
                        int color = resources.getColor(R.color.fb_ts_troubled);
                        ForegroundColorSpan fbColor = new ForegroundColorSpan(color);
                        // The span runs from just after the line break to the end of the text.
                        // Example: a 10-char first line and an 8-char second line make 19 chars,
                        // with the break at index 10, so the span covers 11 to 19.
                        spannableStringBuilder.setSpan(
                                fbColor,
                                lineBreakIndex,
                                statusTextWithPrefix.length() + missingPermissions.length() + 1,
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        );
                        secondLine.setTextAppearance(view.getContext(), R.style.FB_ListView_TextAppearance);
                        secondLine.setText(spannableStringBuilder);
                    } else {
                        secondLine.setText(R.string.fb_ts_network_adapter_not_started_yet);
                        secondLine.setTextAppearance(view.getContext(), R.style.FB_ListView_TextAppearance);
                    }

                    // When the future completes, refresh runs on the UI executor and rebinds all
                    // rows, so this row moves to its final status.
                    future.addListener(() -> refresh(), ServiceLocator.instance.getUiExecutor());

                } else if (item.hasMissingPermissions()) {
                    // Init is running or finished successfully, but permissions are missing, so a
                    // warning style is used instead of the not-started text.
                    secondaryIcon.setVisibility(View.GONE);
                    secondLine.setText(R.string.fb_ts_mediation_network_status_missing_permissions);
                    secondLine.setTextAppearance(view.getContext(), R.style.FB_ListView_TextAppearance_Warning);

                } else {
                    // Ready, init not failed, and no missing permissions.
                    secondaryIcon.setVisibility(View.GONE);
                    secondLine.setText(R.string.fb_ts_mediation_network_status_success);
                    secondLine.setTextAppearance(view.getContext(), R.style.FB_ListView_TextAppearance);
                }
            } else {
                // Not ready or init failed: one message is collected for each problem found, in
                // the order the checks run.
                secondaryIcon.setVisibility(View.VISIBLE);
                Resources resources = view.getResources();

                ArrayList<String> errorList = new ArrayList<>();

                if (!item.sdkPresent)
                    errorList.add(resources.getString(R.string.fb_ts_mediation_network_status_missing_sdk));

                if (!item.dashboardConfigPresent)
                    errorList.add(resources.getString(R.string.fb_ts_mediation_network_status_no_dashboard_config));

                if (!item.credentialsPresent)
                    errorList.add(resources.getString(R.string.fb_ts_mediation_network_status_missing_credentials));

                if (!item.missingActivities.isEmpty())
                    errorList.add(resources.getString(R.string.fb_ts_mediation_network_status_missing_activities));

                if (item.hasMissingPermissions())
                    errorList.add(resources.getString(R.string.fb_ts_mediation_network_status_missing_permissions));

                // Only an explicit Tristate.TRUE adds the version message, which is formatted with
                // the invoked installed version and the minimum version.
                if (item.belowMinimumVersion.invoke() == Tristate.TRUE)
                    errorList.add(resources.getString(R.string.fb_ts_mediation_network_status_below_minimum_version, item.installedVersion.invoke(), item.minimumVersion));

                // Init failure is listed even when every configuration check passes.
                if (initFailed)
                    errorList.add(resources.getString(R.string.fb_ts_network_adapter_failed_to_start));

                // One error is shown as plain text. Two or more each get a bullet, e.g. [A, B]
                // becomes "⦿ A\n⦿ B". With no errors the line is empty.
                String divider = errorList.size() > 1 ? "\n⦿ " : "\n";
                String errorMessage = TextUtils.join(divider, errorList);
                secondLine.setText(errorList.size() > 1 ? "⦿ " + errorMessage : errorMessage);
                secondLine.setTextAppearance(view.getContext(), R.style.FB_ListView_TextAppearance_Error);
            }
        }

        @Override
        public boolean handleMessage(@NonNull Message message) {
            // Takes the message payload as the new network list, replacing the old reference, and
            // redraws; returning true marks the message as handled.
            networks = (List<NetworkItem>) message.obj;
            notifyDataSetChanged();
            return true;
        }

        /**
         * Called from the init future listener in bindNetworkRow to redraw every row.
         */
        private void refresh() {
            notifyDataSetChanged();
        }
    }
}
