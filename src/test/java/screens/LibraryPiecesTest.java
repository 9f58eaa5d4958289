/*
 * Three independent Robolectric tests. The first finds binding classes by listing the compiled
 * class files of one package, inflates each and matches its public view fields against the
 * inflated tree. The second builds dialogs and custom views, shows or draws each and checks their
 * visible state. The third walks the data binder mapper chain and checks its empty answers.
 */
package screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.elrovik.animalcrushmatch.R;
import com.elrovik.animalcrushmatch.databinding.IcIconcomUnity3dPlayerAkuvtc2ActivityJdaseb1Binding;
import com.elrovik.animalcrushmatch.databinding.IcIconcomUnity3dPlayerYovvos18ActivityIpjgvb1Binding;
import com.ixtefen.aa.bean.other.Order;
import com.ixtefen.aa.ui.dialog.BankDialog;
import com.ixtefen.aa.ui.view.GuideCustomView;
import com.ixtefen.aa.ui.view.TextStrokeNoAutoView;
import com.ixtefen.ads.widget.CloseableNativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import app.client.ClientConfig;
import app.init.AppInitializer;
import app.model2.Gauge;
import app.model2.Readings;
import kotlin.Unit;
import widget.DraggableImageView;

/** Pieces that nothing in the app opens: the bindings inflate and bind, the dialogs and views show, the mappers answer. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest extends ScreensTestBase {

    @Test
    public void unopenedBindingsInflateTheirLayoutsAndBindTheirViews() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        List<Class<?>> bindings = new ArrayList<>();
        String fillers = "com/elrovik/animalcrushmatch/databinding";
        // The package is listed as a directory through the class loader, so this needs test
        // classes on the file system; a jar URL would not convert to a File.
        for (String file : new File(getClass().getClassLoader().getResource(fillers).toURI()).list()) {
            // Each file name becomes a class name, for example FooBinding.class in that directory
            // loads com.elrovik.animalcrushmatch.databinding.FooBinding.
            bindings.add(Class.forName(fillers.replace('/', '.') + "." + file.replace(".class", "")));
        }
        // Pins the package at 36 bindings, so adding or removing one there fails here first.
        assertEquals(36, bindings.size());
        // A binding from another package, added after the count so it does not change the 36.
        bindings.add(databinding.ItemRatingBinding.class);
        for (Class<?> type : bindings) {
            // Every binding is inflated through its static inflate(LayoutInflater, ViewGroup,
            // boolean) with no parent and attach false.
            Object binding = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class).invoke(null, inflater, null, false);
            View root = (View) type.getMethod("getRoot").invoke(binding);
            // Each public field is cast to View, so a public field of another type would fail the
            // test with ClassCastException.
            for (Field field : type.getFields()) {
                View view = (View) field.get(binding);
                // The root is skipped because it is not a child to look up; a root with no id
                // would make findViewById return null.
                if (view != root) assertSame(type + "." + field.getName(), view, root.findViewById(view.getId()));
            }
        }

        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // With attachToParent true, the root's parent must be the FrameLayout passed in.
        assertSame(parent, IcIconcomUnity3dPlayerAkuvtc2ActivityJdaseb1Binding.inflate(inflater, parent, true).getRoot().getParent());
        // the numeric ids in the code are the layout's and its text's
        assertEquals(0x7F0D012C, R.layout.ic_iconcom_unity3d_player_yovvos18_activity_ipjgvb1);
        assertEquals(0x7F0A06EE, IcIconcomUnity3dPlayerYovvos18ActivityIpjgvb1Binding.inflate(inflater).textView.getId());
        // a layout without the binding's text view is refused with the missing id's name
        NullPointerException missing = assertThrows(NullPointerException.class,
                () -> IcIconcomUnity3dPlayerYovvos18ActivityIpjgvb1Binding.bind(new LinearLayout(RuntimeEnvironment.getApplication())));
        assertTrue(missing.getMessage().endsWith("tvText_ipjgvb1"));
    }

    @Test
    public void unopenedDialogsAndViewsShow() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Order order = new Order();
        // the coin bank asks the server (none on this machine's port 1) for its totals as it opens
        ClientConfig.requireInstance().setBaseUrl("http://localhost:1/")
                .setRequestHandler(new AppInitializer(RuntimeEnvironment.getApplication()));
        // Each dialog gets null or empty callbacks; the loop below only needs it to reach the
        // showing state.
        Dialog[] dialogs = {
                new app.ui.dialog.ConfirmDialog(activity), new app.ui.dialog.ConfirmDialog2(activity, new Gauge(), null),
                new app.ui.dialog.RatingDialog(activity), new app.ui.dialog.TipDialog(activity),
                new app.ui.dialog.WelcomeDialog(activity, order, null), new BankDialog(activity, activity, null),
                new reward.RewardResultDialog(activity, new Readings(), false, null),
                new welnovio.ConfirmDialog(activity, () -> Unit.INSTANCE), new welnovio.UpdateDialog(activity, "", true, () -> Unit.INSTANCE),
                new welnovio.OrderDetailDialog(activity, order), new welnovio.OrderStatusDialog(activity, order, () -> { })};
        for (Dialog dialog : dialogs) {
            dialog.show();
            // The dialog's class name is the failure message, so a dialog that fails to show is
            // named in the report.
            assertTrue(dialog.getClass().getName(), dialog.isShowing());
            dialog.dismiss();
        }

        GuideCustomView guide = new GuideCustomView(activity, null);
        // Laid out at 100 x 50 to match the bitmap it draws into, so drawing runs with a real size
        // rather than zero.
        guide.layout(0, 0, 100, 50);
        guide.draw(new Canvas(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888)));
        TextStrokeNoAutoView stroke = new TextStrokeNoAutoView(activity);
        stroke.setText("1");
        // measure(0, 0) passes UNSPECIFIED for both axes; the inner stroke text is expected to
        // hold the set text afterwards.
        stroke.measure(0, 0);
        assertEquals("1", stroke.strokeTextView.getText().toString());
        stroke.setStrokeColor(0xFFFF0000);
        stroke.draw(new Canvas(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888)));
        // 0xFFFF0000 is opaque red in ARGB; the stroke color is expected to land on the inner text
        // view.
        assertEquals(0xFFFF0000, stroke.strokeTextView.getCurrentTextColor());
        assertNotNull(new DraggableImageView(activity, null).skipViewRect);
        // The ad view is built from the binder that CloseableNativeAdView supplies, so its layout
        // must carry the close button and a TextView headline.
        MaxNativeAdView card = new MaxNativeAdView(new CloseableNativeAdView(activity).getNativeBinder(), activity);
        assertNotNull(card.findViewById(com.ixtefen.bb.R.id.closeButton));
        assertTrue(card.findViewById(com.ixtefen.bb.R.id.headline) instanceof TextView);
    }

    @Test
    public void dataBinderMappersHaveNoLayoutsAndChainTheModuleMappers() {
        com.ixtefen.tech.DataBinderMapperImpl app = new com.ixtefen.tech.DataBinderMapperImpl();
        List<DataBinderMapper> dependencies = app.collectDependencies();
        // Expected in this order: the base adapters mapper first, then the one from
        // com.ixtefen.bb.
        assertEquals(2, dependencies.size());
        assertTrue(dependencies.get(0) instanceof androidx.databinding.library.baseAdapters.DataBinderMapperImpl);
        assertTrue(dependencies.get(1) instanceof com.ixtefen.bb.DataBinderMapperImpl);
        // That module mapper in turn lists exactly one dependency of its own.
        assertEquals(1, dependencies.get(1).collectDependencies().size());

        View view = new View(RuntimeEnvironment.getApplication());
        int layout = R.layout.ic_iconcom_unity3d_player_akuvtc2_activity_gdzudc2;
        // The same five checks run against both the app mapper and the module mapper.
        for (DataBinderMapper mapper : new DataBinderMapper[] {app, dependencies.get(1)}) {
            // Both getDataBinder overloads return null for this layout even though a real view is
            // given.
            assertNull(mapper.getDataBinder(null, view, layout));
            assertNull(mapper.getDataBinder(null, new View[] {view}, layout));
            // A layout tag and a null tag both map to 0, meaning no layout id.
            assertEquals(0, mapper.getLayoutId("layout/ic_iconcom_unity3d_player_akuvtc2_activity_gdzudc2_0"));
            assertEquals(0, mapper.getLayoutId(null));
            assertEquals("", mapper.convertBrIdToString(0)); // BR._all, under its hidden name
        }
    }
}
