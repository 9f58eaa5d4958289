package app.base;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.json.Response2;
import app.json.Section;

@RunWith(RobolectricTestRunner.class)
public class JsonModelParserTest {

    // The check-in days as LivesManager.readConfig reads them: groups of rows, nested under the one (hidden) key
    @Test
    public void parsesNestedGroupsAndRows() {
        Section section = JsonModelParser.INSTANCE.fromJson("{\"\":[{\"\":[{\"\":\"7\"},{\"\":\"2\"}]},{\"\":[]}]}", Section.class);

        assertEquals(2, section.getGroups().size());
        Section.Group2 first = section.getGroups().get(0);
        assertEquals(2, first.getItems().size());
        assertEquals("7", first.getItems().get(0).getType());
        assertEquals(7, first.getItems().get(0).getCount());
        assertEquals(2, first.getItems().get(1).getCount());
        assertEquals(0, section.getGroups().get(1).getItems().size());
    }

    // A check-in day kept without its group reads as a day with an empty group
    @Test
    public void dayWithoutGroupHasEmptyGroup() {
        Response2 day = JsonModelParser.INSTANCE.fromJson("{}", Response2.class);

        assertEquals(0, day.group.rewards().size());
    }
}
