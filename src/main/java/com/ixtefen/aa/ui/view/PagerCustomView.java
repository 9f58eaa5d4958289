/*
 * Hosts a tab strip above a ViewPager2 whose pages are built from a list of articles, one page for
 * each article that has tags. setListData fills the index-aligned fragments and titles lists and
 * adds a tab per page. setupViewPager binds those lists to an adapter, a TabLayoutMediator and a
 * page-change callback, and needs the hosting fragment for its child fragment manager and
 * lifecycle. currentTitle is shared state: page changes update it, and an item selection coming
 * from a page reaches pagerViewListener only when that page's title matches it.
 */
package com.ixtefen.aa.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ixtefen.aa.R;
import com.ixtefen.aa.ui.fragment.CommodityFragment;
import com.ixtefen.aa.ui.fragment.WithdrawFragment;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import listener.PagerViewListener;

import app.model2.Article;

import app.json.StatusItem;

import strings.StringDecoder;

public class PagerCustomView extends LinearLayout {
    /**
     * Pages and their tab titles stay index-aligned: setListData appends to both in the same step,
     * and clearData empties both.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public TabLayout tabLayout;
    public ViewPager2 viewPager;
    public FragmentManager fragmentManager;
    public ArrayList<String> titles = new ArrayList<>();
    /**
     * Holds every id the adapter has handed out from getItemId, so containsItem can recognise
     * them; clearData does not touch this set.
     */
    public HashSet<Long> itemIds = new HashSet<>();
    public String currentTitle;

    public PagerViewListener pagerViewListener;

    public Context context;

    public WithdrawFragment.WithdrawConfig listener;

    /**
     * Largest per-page count over the current articles; setListData recomputes it and passes it to
     * every page.
     */
    public int maxItemsPerPage = 0;

    public PagerCustomView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerCustomView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public PagerCustomView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        // Inflating in the constructor means tabLayout and viewPager are found before any other
        // method can use them.
        initView(context);
    }

    public void setListener(WithdrawFragment.WithdrawConfig listener) {
        this.listener = listener;
    }

    public final void clearData() {
        fragments.clear();
        titles.clear();
        // Tabs are removed as well, so the strip matches the emptied lists.
        tabLayout.removeAllTabs();
    }

    public void findViews() {
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
    }

    public void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_pager_custom, this, true);
        findViews();
    }

    public void setupViewPager(Fragment fragment) {
        // The child manager and the fragment's lifecycle tie the page fragments to the host
        // fragment rather than to the activity.
        fragmentManager = fragment.getChildFragmentManager();

        FragmentStateAdapter adapter = new FragmentStateAdapter(fragmentManager, fragment.getLifecycle()) {
            @Override
            public int getItemCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public long getItemId(int position) {
                // The fragment's hash code serves as the id for that page object, and recording it
                // lets containsItem answer true for it later.
                long id = fragments.get(position).hashCode();
                itemIds.add(id);
                return id;
            }

            @Override
            public boolean containsItem(long itemId) {
                return itemIds.contains(itemId);
            }

        };

        viewPager.setAdapter(adapter);

        new TabLayoutMediator(tabLayout, viewPager,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        // Titles are read by position, so titles needs an entry for every page
                        // index the adapter reports.
                        tab.setText(titles.get(position));
                    }
                }).attach();

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (pagerViewListener != null) {
                    // The cast holds because setListData adds only CommodityFragment pages; the
                    // new page's title and its current selection go to the listener together.
                    CommodityFragment commodityFragment = (CommodityFragment) fragments.get(position);
                    currentTitle = titles.get(position);
                    pagerViewListener.onTitleChanged(currentTitle);
                    pagerViewListener.onItemSelected(commodityFragment.getSelectedItem());
                }
            }
        });
        tabLayout.setSelectedTabIndicatorColor(context.getResources().getColor(R.color.tab_indicator));
    }

    public void setListData(List<Article> articleList) {
        clearData();
        // A null or empty list leaves the pager empty once clearData has run.
        if (articleList == null || articleList.size() <= 0) {
            return;
        }

        if (articleList.get(0) != null) {
            // Seeds currentTitle before any page-change callback, so selections from the first
            // article's page can be forwarded.
            currentTitle = articleList.get(0).getTitle();
        }

        maxItemsPerPage = 0;
        for (Article article : articleList) {
            if (article.getTags() != null && article.getTags().size() > 0) {
                // Each article contributes half its tag count, rounded up; tag counts of 3 and 6
                // give 2 and 3, so maxItemsPerPage ends at 3.
                int currentItemsCount = (int) Math.ceil(article.getTags().size() / 2.0);
                if (currentItemsCount > maxItemsPerPage) {
                    maxItemsPerPage = currentItemsCount;
                }
            }
        }

        StringDecoder.decode("", "");
        StringDecoder.decode("", "");

        // Articles with null or empty tags get no page, no title and no tab, so indexes stay
        // aligned across all three.
        for (Article article : articleList) {
            if (article.getTags() != null && article.getTags().size() > 0) {
                CommodityFragment commodityFragment = CommodityFragment.newInstance(article.getTitle());
                commodityFragment.setOnSelectListener(new CommodityFragment.OnSelectListener() {
                    @Override
                    public void onSelect(String title, StatusItem item) {
                        // Only the page whose title matches currentTitle, ignoring case, may
                        // report a selection; selections from other pages are dropped.
                        if (title.equalsIgnoreCase(currentTitle)) {
                            if (pagerViewListener != null) {
                                pagerViewListener.onTitleChanged(currentTitle);
                                pagerViewListener.onItemSelected(item);
                            }
                        }
                    }
                });

                commodityFragment.setWithdrawConfig(listener);

                // Every page gets the same maximum, which the previous loop computed over all
                // articles.
                commodityFragment.setItems(article.getTags(), maxItemsPerPage); // Pass the maximum number of items per page
                fragments.add(commodityFragment);
                titles.add(article.getTitle());

                // A body that passes both checks is loaded as the tab icon's image address;
                // Picasso shows the default icon while loading and on failure.
                if (!article.getBody().equals("") && !article.getBody().equals(StringDecoder.decode("", ""))) {
                    TabLayout.Tab tab = tabLayout.newTab().setCustomView(R.layout.tab_custom_icon);
                    View customTabView = tab.getCustomView();
                    if (customTabView != null) {
                        ImageView ivIcon = customTabView.findViewById(R.id.iv_tab_icon);

                        Picasso.get().load(article.getBody())
                                .placeholder(R.mipmap.ic_tab_default)
                                .error(R.mipmap.ic_tab_default)
                                .into(ivIcon);
                        tabLayout.addTab(tab);
                    } else {
                        // Without a custom view the tab falls back to the plain default icon.
                        tabLayout.addTab(tabLayout.newTab().setIcon(R.mipmap.ic_tab_default));
                    }
                } else {
                    tabLayout.addTab(tabLayout.newTab().setIcon(R.mipmap.ic_tab_default));
                }
            }
        }
        // The limit equals the page count, so every page stays created instead of being destroyed
        // when it leaves the screen.
        viewPager.setOffscreenPageLimit(titles.size());
    }

    public void setPagerViewListener(PagerViewListener pagerViewListener) {
        this.pagerViewListener = pagerViewListener;
    }
}
