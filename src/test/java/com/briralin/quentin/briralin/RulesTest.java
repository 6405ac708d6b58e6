/*
 * Tests the rules beneath the jobs in JobsTest, reusing its static helpers: the name score's
 * numbers, the checks on empty feedback fields, the bands that choose a result comment, and when
 * the curve stores or keeps rows.
 */
package com.briralin.quentin.briralin;

import static com.briralin.quentin.briralin.JobsTest.click;
import static com.briralin.quentin.briralin.JobsTest.idle;
import static com.briralin.quentin.briralin.JobsTest.next;
import static com.briralin.quentin.briralin.JobsTest.open;
import static com.briralin.quentin.briralin.JobsTest.rows;
import static com.briralin.quentin.briralin.JobsTest.tapBar;
import static com.briralin.quentin.briralin.JobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Random;

/** The rules, branches and error paths that the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    /**
     * Reads fscorefinal straight after the click, with no wait, so the test expects the final
     * score to be set inside the click handler. The ring fills later, as JobsTest shows. The same
     * screen is reused, and each call overwrites both names.
     */
    static int nameScore(Prenom test, String yours, String theirs) {
        ((TextView) test.findViewById(R.id.tonprenom)).setText(yours);
        ((TextView) test.findViewById(R.id.sonprenom)).setText(theirs);
        click(test, R.id.compatibilite);
        return test.fscorefinal;
    }

    @Test
    public void nameScoreAveragesLettersOfSecondNameInTwoBands() {
        Prenom test = open(Prenom.class, null);
        assertEquals(80, nameScore(test, "Paul", "Marie")); // (10+1+2+8+10) x 10 / 5 = 62, x 1.3
        assertEquals(50, nameScore(test, "Paul", "é")); // exactly 50 stays
        // An empty name on either side gives 0 rather than an error.
        assertEquals(0, nameScore(test, "", "Marie"));
        assertEquals(0, nameScore(test, "Paul", ""));
    }

    @Test
    public void feedbackWithAnEmptyFieldOnlyWarns() {
        Feedback feedback = open(Feedback.class, null);
        ((TextView) feedback.findViewById(R.id.envoimessage)).setText("Super appli");
        // The title is still empty here, so the first click only shows the champs toast.
        click(feedback, R.id.envoyer);
        assertEquals(feedback.getString(R.string.champs), ShadowToast.getTextOfLatestToast());
        ((TextView) feedback.findViewById(R.id.titre)).setText("Bravo");
        ((TextView) feedback.findViewById(R.id.envoimessage)).setText("");
        click(feedback, R.id.envoyer);
        assertEquals(2, ShadowToast.shownToastCount());
        // Two toasts, one per empty field, and no chooser: neither click started anything.
        assertNull(next(feedback));
    }

    @Test
    public void resultCommentsFollowTensBands() {
        ResultatSeulFinal noScore = open(ResultatSeulFinal.class, null);
        String[] comments = noScore.getResources().getStringArray(R.array.resultats);
        // Without an intent there is no mScore, so nothing fills and idle(0) is enough for the
        // first comment to appear.
        idle(0);
        assertEquals(comments[0], text(noScore, R.id.commentaire));
        assertEquals("Votre amour est en difficulté mais rien n'est impossible", comments[0]);

        ActivityController<ResultatSeulFinal> solo = Robolectric.buildActivity(
                ResultatSeulFinal.class, new Intent().putExtra("mScore", 1));
        solo.get().rand = new Random(0); // draws 0: n = 1 x 10 x 81 / 100 = 8
        solo.setup();
        // 8 points at 75 ms each is 600 ms; 8 falls in the first band of ten, comments[0].
        idle(8 * 75);
        assertEquals(comments[0], text(solo.get(), R.id.commentaire));

        ActivityController<ResultatAdeuxFinal> duo = Robolectric.buildActivity(
                ResultatAdeuxFinal.class, new Intent().putExtra("mScore", 2));
        duo.get().rand = new Random(0); // n = 2 x 10 x 81 / 100 = 16
        duo.setup();
        // 16 at 75 ms each is 1200 ms; 16 falls in the second band, comments[1]. JobsTest's 10
        // lands there too.
        idle(16 * 75);
        assertEquals(comments[1], text(duo.get(), R.id.commentaire));
    }

    @Test
    public void curveStoresOnlyScoresAboveZeroAndAsksBeforeDeleting() {
        // Opening from the bar passes no mScore, so nothing is stored.
        Courbedamour curve = open(Courbedamour.class, tapBar(R.id.action_edit));
        assertEquals(0, rows());
        curve = open(Courbedamour.class, new Intent().putExtra("mScore", 40.0));
        assertEquals(1, rows());
        click(curve, R.id.supprimer);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(curve.getString(R.string.supprimertext),
                ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        // The negative button only closes the dialog: the row stays and no toast is shown.
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertEquals(1, rows());
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
