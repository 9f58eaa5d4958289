package screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.elrovik.animalcrushmatch.R;
import com.elrovik.animalcrushmatch.databinding.IcIconcomUnity3dPlayerAkuvtc2ActivityGdzudc2Binding;
import com.elrovik.animalcrushmatch.databinding.IcIconcomUnity3dPlayerAkuvtc2ActivityJdaseb1Binding;
import com.elrovik.animalcrushmatch.databinding.IcIconcomUnity3dPlayerAkuvtc2ActivityViuvea0Binding;
import com.elrovik.animalcrushmatch.databinding.IcIconcomUnity3dPlayerFygqqa0ActivityAeiimb1Binding;
import com.elrovik.animalcrushmatch.databinding.IcIconcomUnity3dPlayerFygqqa0ActivityDxmykc2Binding;
import com.elrovik.animalcrushmatch.databinding.IcIconcomUnity3dPlayerFygqqa0ActivityMgsmda0Binding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import androidx.databinding.DataBinderMapper;

/** Pieces that nothing in the app opens: the filler bindings inflate and bind, the data-binding mappers answer. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {

    @Test
    public void fillerBindingsInflateTheirLayoutsAndBindTheirText() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

        View root = inflater.inflate(R.layout.ic_iconcom_unity3d_player_akuvtc2_activity_gdzudc2, null);
        assertSame(root.findViewById(R.id.tvText_mcernv), IcIconcomUnity3dPlayerAkuvtc2ActivityGdzudc2Binding.bind(root).tvTextMcernv);
        assertSame(parent, IcIconcomUnity3dPlayerAkuvtc2ActivityJdaseb1Binding.inflate(inflater, parent, true).getRoot().getParent());
        assertEquals(R.id.tvText_lazpli, IcIconcomUnity3dPlayerAkuvtc2ActivityViuvea0Binding.inflate(inflater).tvTextLazpli.getId());
        assertEquals(R.id.tvText_xzugui, IcIconcomUnity3dPlayerFygqqa0ActivityAeiimb1Binding.inflate(inflater).tvTextXzugui.getId());
        assertEquals(R.id.tvText_xqnpof, IcIconcomUnity3dPlayerFygqqa0ActivityDxmykc2Binding.inflate(inflater).tvTextXqnpof.getId());
        assertEquals(R.id.tvText_epfqzp, IcIconcomUnity3dPlayerFygqqa0ActivityMgsmda0Binding.inflate(inflater).tvTextEpfqzp.getId());

        // a layout without the binding's text view is refused with the missing id's name
        NullPointerException missing = assertThrows(NullPointerException.class,
                () -> IcIconcomUnity3dPlayerFygqqa0ActivityMgsmda0Binding.bind(new LinearLayout(RuntimeEnvironment.getApplication())));
        assertTrue(missing.getMessage().endsWith("tvText_epfqzp"));
    }

    @Test
    public void dataBinderMappersHaveNoLayoutsAndChainTheModuleMappers() {
        com.ixtefen.tech.DataBinderMapperImpl app = new com.ixtefen.tech.DataBinderMapperImpl();
        List<DataBinderMapper> dependencies = app.collectDependencies();
        assertEquals(2, dependencies.size());
        assertTrue(dependencies.get(0) instanceof androidx.databinding.library.baseAdapters.DataBinderMapperImpl);
        assertTrue(dependencies.get(1) instanceof com.ixtefen.bb.DataBinderMapperImpl);
        assertEquals(1, dependencies.get(1).collectDependencies().size());

        View view = new View(RuntimeEnvironment.getApplication());
        int layout = R.layout.ic_iconcom_unity3d_player_akuvtc2_activity_gdzudc2;
        for (DataBinderMapper mapper : new DataBinderMapper[] {app, dependencies.get(1)}) {
            assertNull(mapper.getDataBinder(null, view, layout));
            assertNull(mapper.getDataBinder(null, new View[] {view}, layout));
            assertEquals(0, mapper.getLayoutId("layout/ic_iconcom_unity3d_player_akuvtc2_activity_gdzudc2_0"));
            assertEquals(0, mapper.getLayoutId(null));
            assertEquals("", mapper.convertBrIdToString(0)); // BR._all, under its hidden name
        }
    }
}
