/*
 * Shows a chapter picker in a dialog fragment, with a text box that narrows the list as the user
 * types. newInstance stores the hint, the chapter list and the callback before the fragment is
 * shown. onCreateView copies every chapter into filteredChapters, gives that same list object to
 * an inner RecyclerView adapter, and installs a text watcher that refills the list in place and
 * refreshes the adapter. Tapping a row goes through the adapter's listener to onChapterSelected,
 * which dismisses the dialog and then forwards the chapter to the caller's listener. onStart sizes
 * and colours the dialog window.
 */
package search;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtefen.aa.R;

import java.util.ArrayList;
import java.util.List;

import common.ClipboardHelper;

import text.TextUtils2;

import app.model2.Document;

import strings.StringDecoder;

public class ChapterSearchDialog extends DialogFragment {

	
	/**
	 * Implemented by callers to receive the picked chapter. It is also used internally to link the
	 * adapter to the fragment.
	 */
	public interface OnItemSelectedListener {

		void onItemSelected(Document.Chapter language);
		
	}
	
	public EditText searchInput;
	public InputMethodManager inputMethodManager;
	/**
	 * Holds the caller's list as passed to newInstance. Filtering only reads it and never changes
	 * it.
	 */
	public List<Document.Chapter> chapters = new ArrayList<>();
	/**
	 * An empty hint leaves the hint from the layout in place.
	 */
	public String hint = "";
	/**
	 * The adapter holds this same object as its items, so it must be changed in place, not
	 * reassigned, for the adapter to see updates.
	 */
	public ArrayList<Document.Chapter> filteredChapters = new ArrayList<>();
	public OnItemSelectedListener listener;
	
	
	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set in onCreate so the theme is in place before onCreateDialog builds the dialog.
		setStyle(DialogFragment.STYLE_NORMAL, R.style.SearchDialogTheme);
	}

	
	@NonNull
	@Override
	public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
		Dialog d = super.onCreateDialog(savedInstanceState);
		Window window = d.getWindow();
		if (window != null) {
			// requestFeature must run before the window has content, which is why it is done here
			// instead of after the view is created.
			window.requestFeature(Window.FEATURE_NO_TITLE);
		}
		return d;
	}
	
	
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		
		View view = inflater.inflate(R.layout.dialog_chapter_search, container, false);
		
		searchInput = view.findViewById(R.id.search_input);
		
		if(!TextUtils2.isEmpty(hint)) {
			
			searchInput.setHint(hint);
			
		}
		
		
		ImageView closeBtn = view.findViewById(R.id.close_button);
		closeBtn.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View view) 
			{
				onCloseClick(view);
			}
		});
		
		
		
		RecyclerView recyclerView = view.findViewById(R.id.chapter_list);
		// The result is cast to InputMethodManager and used by the scroll listener below.
		inputMethodManager = (InputMethodManager)getContext().getSystemService(StringDecoder.decode("", ""));
		
		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			
			@Override
			public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
				
				super.onScrollStateChanged(recyclerView, newState);
				
				// Hides the keyboard as soon as the user starts dragging the list, so the keyboard
				// does not cover the results.
				if(newState == RecyclerView.SCROLL_STATE_DRAGGING) {
					
					inputMethodManager.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
					
				}
				
			}
			
		});
		
		
		// Resets the filter to show every chapter each time the view is built, dropping any
		// earlier filtering.
		this.filteredChapters.clear();
		this.filteredChapters.addAll(this.chapters);
		
		// The adapter has its own listener. This bridge routes taps through onChapterSelected so
		// the dialog is dismissed before the caller is notified.
		ChapterAdapter adapter = new ChapterAdapter(getContext());
		adapter.setOnItemSelectedListener(new ChapterSearchDialog.OnItemSelectedListener() 
		{
			
			@Override
			public void onItemSelected(Document.Chapter chapter) 
			{
				onChapterSelected(chapter);
			}
			
		});
		
		/* Add underlines between items */
		recyclerView.addItemDecoration(new
			decoration.HorizontalDividerDecoration.Builder(getContext()).
			setColor(Color.parseColor(StringDecoder.decode("", ""))). /* Set itemdecoration color */
			setThickness(ClipboardHelper.dpToPx(0.5f)). /* Set itemdecoration thickness */
			build());
					
		// Passes the list by reference, which is what lets the text watcher's in-place edits show
		// up.
		adapter.setItems(filteredChapters);
		recyclerView.setAdapter(adapter);
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		
		this.searchInput.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}


			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			
			}
			

			@Override
			public void afterTextChanged(Editable s) {

				// Matching is a case-insensitive substring test using the default locale. An empty
				// query matches every chapter because contains("") is true. For example, "ch"
				// matches the title "Chapter 2".
				String query = s.toString().toLowerCase();
				filteredChapters.clear();

				for(Document.Chapter chapter: chapters) {
						
					String title = chapter.getTitle().toLowerCase();
					// Content is searched too, so a chapter appears when only its body contains
					// the query.
					String content = chapter.getContent().toLowerCase();
				
					if(title.contains(query) || content.contains(query)) {
						
						filteredChapters.add(chapter);
						
					}
				}

				// A full refresh, because the whole list is rebuilt on every keystroke.
				adapter.notifyDataSetChanged();
			}
		});
		
		
		return view;
	}
	
	
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	public void onStart() {
		super.onStart();
		
		Dialog dialog = getDialog();
		// getDialog returns null when the fragment is not shown as a dialog, and styling is
		// skipped in that case.
		if (dialog != null) {
			Window window = dialog.getWindow();
			applyWindowStyle(window);
		}
	}
	
	
	/**
	 * Values are assigned straight to fields rather than through a Bundle of arguments.
	 */
	public static ChapterSearchDialog newInstance(String hint, List<Document.Chapter> chapters, OnItemSelectedListener listener) {
		ChapterSearchDialog dialog = new ChapterSearchDialog();
		dialog.hint = hint;
		dialog.chapters = chapters;
		dialog.listener = listener;
		return dialog;
	}
	
	
	/* Events methods */
	private void onCloseClick(View view) {
		this.dismiss();
	}
	
	private void onChapterSelected(Document.Chapter chapter) {
		
		// Dismisses first, so the callback runs with the dialog already closing.
		this.dismiss();
		
		if(listener != null) {
			listener.onItemSelected(chapter);
		}
		
	}
	
	
	
	public class ChapterAdapter extends RecyclerView.Adapter<ChapterAdapter.ChapterViewHolder> {
	
		public final LayoutInflater inflater;
		public final Context context;
		public ArrayList<Document.Chapter> items = new ArrayList<>();
		public OnItemSelectedListener listener = null;
		public int selectedPosition = -1; 
		
		
		public ChapterAdapter(Context context) {
			
			this.inflater = LayoutInflater.from(context);
			this.context = context;
			
		}
		
		
		
		@Override
		public int getItemCount() {
			return this.items.size();
		}
		
		
		public void setItems(ArrayList<Document.Chapter> items) {
			this.items = items;
			notifyDataSetChanged();
		}
		
		
		public void setOnItemSelectedListener(OnItemSelectedListener listener) {
			this.listener = listener;
		}
		
		
		@NonNull
		@Override
		public ChapterAdapter.ChapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
			
			return new ChapterAdapter.ChapterViewHolder(inflater.inflate(R.layout.item_chapter, parent, false));
			
		}
		

		@Override
		public void onBindViewHolder(ChapterViewHolder holder, int position) {
			
			Document.Chapter chapter = this.items.get(position);
		
			
			/* Set chapter title */
			holder.titleView.setText(chapter.getTitle());

			
			// The click listener is replaced on every bind, so a recycled row always reports the
			// chapter it currently shows.
			holder.itemView.setOnClickListener(new View.OnClickListener() 
			{
				@Override
				public void onClick(View view) 
				{
					onItemClick(chapter, view);
				}
			});

		}
		
		
		private void onItemClick(Document.Chapter chapter, View view) {
			
			// A null listener makes taps do nothing.
			if(listener != null) listener.onItemSelected(chapter);
			
		}
		
		
		public class ChapterViewHolder extends RecyclerView.ViewHolder {
			
			public TextView titleView;
			public TextView subtitleView;
			
			public ChapterViewHolder(View itemView) {
				
				super(itemView);
				
				this.titleView = itemView.findViewById(R.id.chapter_title);
				// Only the title is filled in during binding, and subtitleView is left as
				// inflated.
				this.subtitleView = itemView.findViewById(R.id.chapter_subtitle);
				
			}
			
		}
		
		
	}
	
	
	public void applyWindowStyle(Window window) {
		WindowManager.LayoutParams params = window.getAttributes();
		if (params != null) {
			// The width is the screen width minus 32 dp. The height is 1.4 times the screen width,
			// truncated to an int, so for example a width of 1080 gives 1512.
			params.width = ClipboardHelper.getScreenWidth() - 
					ClipboardHelper.dpToPx(32.0f);
			params.height = (int)(ClipboardHelper.getScreenWidth() * 1.4);
			window.setAttributes(params);
			window.setNavigationBarColor(getResources().getColor(R.color.navigation_bar));
		}
			
		// FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for the status and navigation bar colours
		// set here to take effect.
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.setStatusBarColor(Color.TRANSPARENT);
			
		// Replaces the default dialog background with the dialog_background colour resource.
		window.setBackgroundDrawableResource(R.color.dialog_background);

	}
	
	
	
}
