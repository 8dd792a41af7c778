/*
 * Drives the diary screens as a signed-in member of a club whose canUploadVideo checklist flag is
 * turned on before each test and back off after it. Each test reaches the list through the home
 * tab's Diary tile via DietJobsTest.tapTile, waits for diaries to load, and lays out the
 * RecyclerView so its view holders exist before any row is tapped. Rows, popup menus, dialogs and
 * the picture picker are then worked by hand. The results are checked against the diary entries
 * the server keeps for member 101 of that club, which entry looks up by name.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.PopupMenu;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.AppTestRunner;
import com.zaldeto.arccustomerapp.AppTestSupport;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.view.dashboard.diary.adapter.DiaryViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietJobsTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.nio.file.Files;

/** The diary, for a club that lets members upload: the Diary tile lists it; an entry is added with a picture, opened and deleted. */
@RunWith(AppTestRunner.class)
public class DiaryTest {

    /**
     * Runs after each test and puts the flag back to 0, undoing what setUp changed.
     */
    @After
    public void tearDown() {
        AppTestSupport.closeAll();
        AppTestSupport.SERVER.store().setChecklistFlag("club-andheri", "canUploadVideo", "0");
    }

    @Before
    public void setUp() {
        // The flag is set on the server's store before signedInMember runs.
        AppTestSupport.SERVER.store().setChecklistFlag("club-andheri", "canUploadVideo", "1");
        AppTestSupport.signedInMember();
        // the tile a club without uploads took off the row, as a fresh start has it
        if (!AppConstants.firstRowQuickActions.contains("Diary"))
            AppConstants.firstRowQuickActions.add("Diary");
    }

    /**
     * Opens the list from the intent the Diary tile starts and waits until at least one diary has
     * loaded. It then lays out the RecyclerView at 1080 px wide, because
     * findViewHolderForAdapterPosition returns only holders that were laid out.
     */
    private static DiaryListActivity diary() throws Exception {
        DiaryListActivity list = AppTestSupport.launch(DiaryListActivity.class, DietJobsTest.tapTile("Diary"));
        AppTestSupport.waitFor(() -> !list.diaries.isEmpty());
        DietJobsTest.layOut(list.recyclerView);
        return list;
    }

    /**
     * Returns the first entry with exactly that name among the server's entries for member 101, or
     * null when none matches. The tests use null to tell that an entry is gone.
     */
    private static JsonObject entry(String name) {
        for (JsonElement e : AppTestSupport.SERVER.diet().diaryEntries("club-andheri", "101"))
            if (e.getAsJsonObject().get("name").getAsString().equals(name))
                return e.getAsJsonObject();
        return null;
    }

    @Test
    public void anEntryOpensWithTheClubsNoteAndAnotherIsDeletedFromItsMenu() throws Exception {
        DiaryListActivity list = diary();
        // Row 0 is the one whose details are opened next, so this check also pins the order the
        // list shows.
        assertEquals("Week one progress", list.diaries.get(0).getName());
        ((DiaryViewHolder) list.recyclerView.findViewHolderForAdapterPosition(0)).menuView.performClick();
        // Tapping row 0's menuView starts the details screen, and next launches it from that
        // started intent.
        DiaryDetailsActivity details = DietJobsTest.next(list, DiaryDetailsActivity.class);
        AppTestSupport.waitFor(() -> details.diary != null);
        DietJobsTest.layOut(details.notesRecycler);
        assertEquals("Great consistency, keep the protein up!",
                ((NoteViewHolder) details.notesRecycler.findViewHolderForAdapterPosition(0)).noteText.getText().toString());

        ((DiaryViewHolder) list.recyclerView.findViewHolderForAdapterPosition(1)).moreImage.performClick();
        // The popup comes from row 1's more button. Its listener is called directly with the
        // delete item, as a tap on it would, and the confirm dialog's positive button is then
        // pressed.
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.delete));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The wait checks both the server and the on-screen list, so the deletion has been stored
        // and the list has refreshed.
        AppTestSupport.waitFor(() -> entry("Blood report") == null && list.diaries.stream().noneMatch(d -> d.getName().equals("Blood report")));
        assertTrue(entry("Blood report") == null);
    }

    @Test
    public void anEntryWithAPictureIsUploadedAndAdded() throws Exception {
        DiaryListActivity list = diary();
        // The add button starts AddDiaryActivity, which next launches from the recorded intent.
        list.findViewById(R.id.btnAdd).performClick();
        AddDiaryActivity add = DietJobsTest.next(list, AddDiaryActivity.class);
        add.titleInput.setText("Leg day");
        add.descriptionInput.setText("New squat record");
        add.attachButton.performClick();
        // The attach button starts a picker for a result. The test answers it with the URI of a
        // temporary file holding four bytes.
        Intent picker = shadowOf(add).getNextStartedActivityForResult().intent;
        File photo = File.createTempFile("squat", ".jpg");
        Files.write(photo.toPath(), new byte[]{7, 7, 7, 7});
        shadowOf(add).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        add.findViewById(R.id.btnSave).performClick();
        AppTestSupport.waitFor(() -> entry("Leg day") != null);

        JsonObject added = entry("Leg day");
        assertEquals("New squat record", added.get("description").getAsString());
        // imageLink is a file URI, and a length of 4 matches the four bytes written, so the picked
        // file reached the server whole.
        assertEquals(4, new File(Uri.parse(added.get("imageLink").getAsString()).getPath()).length());
        // Saving is expected to finish the add screen as well as store the entry.
        AppTestSupport.waitFor(add::isFinishing);
        assertTrue(add.isFinishing());
    }
}
