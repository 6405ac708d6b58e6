/*
 * Robolectric tests that run each job of the app from the screen where a user starts it. The
 * helpers build an activity through setup(), click its views, then read the next started intent
 * from the activity's shadow. Each test can therefore assert which screen or chooser a tap opens,
 * or that it opened nothing. Screens that animate on the main looper are moved forward by idling
 * its clock. Screens that fill a ring from a worker thread are awaited with waitFor. rows() counts
 * MyTable3 through a new MyHelper. RulesTest imports these static helpers, so changing their
 * behaviour changes both classes.
 */
package com.briralin.quentin.briralin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.icu.util.GregorianCalendar;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.jjoe64.graphview.series.DataPoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Random;
import java.util.function.BooleanSupplier;

/** One test a job of the app, each from where a user starts it. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    /**
     * setup() takes the activity through create, start, post-create, resume and visible, so its
     * views exist before a test touches them. The intent is passed straight to Robolectric, null
     * included.
     */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Removes and returns the oldest intent this activity has started, or null when none is left.
     * Each call uses up one intent, so a tap is checked only against what it started, and
     * assertNull on a tap means it started nothing.
     */
    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * performClick runs the view's click listener at once on the test thread. An id missing from
     * the layout throws NullPointerException.
     */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    static Intent tap(Activity activity, int id) {
        click(activity, id);
        return next(activity);
    }

    static void assertOpens(Class<?> type, Intent intent) {
        // Only the component's class name is compared, so extras and flags are ignored. A null
        // intent, or one without an explicit component, ends in NullPointerException instead of an
        // assertion failure.
        assertEquals(type.getName(), intent.getComponent().getClassName());
    }

    /** Returns the intent offered by the chooser that the activity started. */
    static Intent chosen(Activity activity) {
        Intent chooser = next(activity);
        // Intent.createChooser wraps the real intent in an ACTION_CHOOSER intent under
        // EXTRA_INTENT. The assertion checks the wrapper and the return unwraps it.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    static Intent tapBar(int item) {
        // A new home screen is built on every call, so no state is left over from earlier
        // selections. setSelectedItemId fires the item-selected listener as a tap would.
        MainActivity home = open(MainActivity.class, null);
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(item);
        return next(home);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void idle(long millis) {
        // Moves the main looper's clock forward by millis and runs every task due by then. idle(0)
        // runs only the tasks that are already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets a ring's worker thread post its steps until done, for ten seconds at most. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The deadline is measured in wall-clock time. On timeout the loop just ends, and the
        // caller's next assertion reports the failure. Each pass sleeps so the worker thread can
        // run, then runs whatever it posted to the main looper.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(5);
            idle(0);
        }
    }

    static long rows() {
        // A new helper is opened on each call, so the count shows what the activities wrote
        // through their own helpers.
        return DatabaseUtils.queryNumEntries(
                new MyHelper(RuntimeEnvironment.getApplication()).getReadableDatabase(), "MyTable3");
    }

    @Test
    public void homeOpensEachPart() {
        MainActivity home = open(MainActivity.class, null);
        assertOpens(Unoudeux.class, tap(home, R.id.fairelequizz));
        assertOpens(Prenom.class, tap(home, R.id.testprenom));
        assertOpens(trouveamour.class, tap(home, R.id.roueamour));
        // Each bar item is selected on a home screen of its own, not on the one tapped above.
        assertOpens(Options.class, tapBar(R.id.action_add));
        assertOpens(Courbedamour.class, tapBar(R.id.action_edit));
    }

    @Test
    public void dailyReminderPostsNotificationThatOpensHome() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Read before the home screen schedules its alarm. The 1000 ms tolerance below covers the
        // time between the two.
        long now = new GregorianCalendar().getTimeInMillis();
        open(MainActivity.class, null);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        // Expected one day later: 24 x 60 x 60 x 1000 = 86,400,000 ms after now.
        assertEquals(now + 24 * 60 * 60 * 1000, alarm.getTriggerAtMs(), 1000);

        // Firing the alarm's PendingIntent and draining the looper delivers it. After that,
        // notification id 100 must exist with the reminder's title, icon and tap target.
        alarm.operation.send();
        idle(0);
        ShadowNotificationManager notifications =
                shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        Notification reminder = notifications.getNotification(100);
        assertEquals("Es-tu vraiment Amoureux(se) ?", reminder.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(R.drawable.logo, reminder.getSmallIcon().getResId());
        assertOpens(MainActivity.class, shadowOf(reminder.contentIntent).getSavedIntent());

        // A bare explicit broadcast to Notification_reciever is expected to post under the same id
        // 100 with another title. It replaces the notification that the alarm path posted.
        app.sendBroadcast(new Intent(app, Notification_reciever.class));
        idle(0);
        assertEquals("Notofication title",
                notifications.getNotification(100).extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void quizModeOpensSoloOrDuoQuiz() {
        Unoudeux mode = open(Unoudeux.class, tap(open(MainActivity.class, null), R.id.fairelequizz));
        assertOpens(Quizzseul.class, tap(mode, R.id.Seul));
        assertOpens(Quizzseul.class, tap(mode, R.id.Seul2));
        assertOpens(Quizzadeux.class, tap(mode, R.id.Adeux));
        assertOpens(Quizzadeux.class, tap(mode, R.id.Adeux2));
        // All four buttons lead to a quiz, and the mode screen must have finished itself by the
        // end.
        assertTrue(mode.isFinishing());
    }

    @Test
    public void soloQuizAsksFiveQuestionsThenShowsSoloResult() {
        Quizzseul quiz = open(Quizzseul.class, null);
        String[] questions = quiz.getResources().getStringArray(R.array.quizz1);
        String[][] choices = {quiz.getResources().getStringArray(R.array.choix1),
                quiz.getResources().getStringArray(R.array.choix2),
                quiz.getResources().getStringArray(R.array.choix3)};
        QuestionLibrary2 library = new QuestionLibrary2();
        // All 103 rows must match QuestionLibrary2 index for index. The first question shown,
        // however, must come from rows 0 to 100 only.
        assertEquals(103, questions.length);
        for (int i = 0; i < questions.length; i++) {
            assertEquals(library.getQuestion(i), questions[i]);
            assertEquals(library.getChoice1(i), choices[0][i]);
            assertEquals(library.getChoice2(i), choices[1][i]);
            assertEquals(library.getChoice3(i), choices[2][i]);
        }
        int row = Arrays.asList(questions).indexOf(text(quiz, R.id.question));
        assertTrue(row >= 0 && row <= 100);
        assertEquals(choices[0][row], text(quiz, R.id.choice1));
        assertEquals(choices[1][row], text(quiz, R.id.choice2));
        assertEquals(choices[2][row], text(quiz, R.id.choice3));

        assertEquals("1/5", text(quiz, R.id.score_texte));
        // The counter shows the question number: 1/5 before any answer. Taps one to four start
        // nothing and move it to 2/5 through 5/5.
        int[] taps = {R.id.choice1, R.id.choice2, R.id.choice3, R.id.choice1};
        for (int i = 0; i < taps.length; i++) {
            assertNull(tap(quiz, taps[i]));
            assertEquals((i + 2) + "/5", text(quiz, R.id.score_texte));
        }
        Intent result = tap(quiz, R.id.choice1);
        assertOpens(ResultatSeulFinal.class, result);
        // The fifth tap ends the quiz. With these five answers the sum 2 + 1 + 0 + 2 + 2 = 7 fixes
        // choice1 at 2 points, choice2 at 1 and choice3 at 0.
        assertEquals(2 + 1 + 0 + 2 + 2, result.getIntExtra("mScore", -1));
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void duoQuizEndsOnDuoResult() {
        Quizzadeux quiz = open(Quizzadeux.class, null);
        assertTrue(Arrays.asList(quiz.getResources().getStringArray(R.array.quizz1))
                .contains(text(quiz, R.id.question)));
        for (int i = 0; i < 4; i++) {
            assertNull(tap(quiz, R.id.choice2));
        }
        assertEquals("5/5", text(quiz, R.id.score_texte));
        Intent result = tap(quiz, R.id.choice2);
        assertOpens(ResultatAdeuxFinal.class, result);
        // Five choice2 answers give 5, one point each, as in the solo quiz.
        assertEquals(5, result.getIntExtra("mScore", -1));
    }

    @Test
    public void soloResultFillsRingThenCommentsAndLeadsOn() throws Exception {
        ActivityController<ResultatSeulFinal> controller = Robolectric.buildActivity(
                ResultatSeulFinal.class, new Intent().putExtra("mScore", 1));
        controller.get().rand = new Random(36); // draws 19: n = 1 x 10 x (81 + 19) / 100 = 10
        // rand is replaced on the built but not yet created activity, so its start-up draws from
        // the seeded generator.
        ResultatSeulFinal result = controller.setup().get();
        // The ring fills from a worker thread, so the test polls progress instead of only idling.
        // It then gives the looper 75 ms per point, 10 x 75 = 750 ms, before the comment is
        // expected.
        waitFor(() -> result.progress >= 10);
        assertEquals(10, result.progress);
        idle(10 * 75);
        assertEquals("Votre amour est au plus bas. C'est l'heure de vous retrouvez ",
                text(result, R.id.commentaire));
        assertOpens(MainActivity.class, tap(result, R.id.reessayer));
        Intent curve = tap(result, R.id.bcourbeamour);
        assertOpens(Courbedamour.class, curve);
        // The curve receives the ring's value 10, not the quiz score 1, as a double extra.
        assertEquals(10, curve.getDoubleExtra("mScore", 0), 0);
    }

    @Test
    public void duoResultFillsRingThenCommentsAndGoesHome() throws Exception {
        ActivityController<ResultatAdeuxFinal> controller = Robolectric.buildActivity(
                ResultatAdeuxFinal.class, new Intent().putExtra("mScore", 2));
        controller.get().rand = new Random(36); // n = 2 x 10 x 100 / 100 = 20
        ResultatAdeuxFinal result = controller.setup().get();
        // Same pattern with 20 points. That is 20 x 75 = 1500 ms of looper time before the
        // comment.
        waitFor(() -> result.progress >= 20);
        assertEquals(20, result.progress);
        idle(20 * 75);
        assertEquals("L'amour n'est pas au rendez-vous pour vous aujourd'hui", text(result, R.id.commentaire));
        assertOpens(MainActivity.class, tap(result, R.id.reessayer));
    }

    @Test
    public void loveCurveStoresScorePlotsAllAndDeletesOnConfirm() {
        Intent fromResult = new Intent(RuntimeEnvironment.getApplication(), Courbedamour.class)
                .putExtra("mScore", 63.0);
        // This first open stores 63 as a row.
        open(Courbedamour.class, fromResult);
        // A rotation recreates the screen and stores the score no second time.
        Courbedamour curve = Robolectric.buildActivity(Courbedamour.class, fromResult.putExtra("mScore", 72.0))
                .setup().recreate().get();
        // putExtra has replaced the value in the same Intent object with 72.0. With the stored 63,
        // exactly two points with x from 0 to 10 are expected, in the order they were stored.
        Iterator<DataPoint> points = curve.series.getValues(0, 10);
        assertEquals(63, points.next().getY(), 0);
        assertEquals(72, points.next().getY(), 0);
        assertTrue(!points.hasNext());
        assertOpens(Unoudeux.class, tap(curve, R.id.fairelequizz));

        // Deleting asks first. The positive button clears the table and shows the confirm toast.
        click(curve, R.id.supprimer);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals(curve.getString(R.string.confirm), ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows());

        // Courbedamour2 also stores 72.0 once across recreation. Its delete button empties the
        // table at once, with no dialog.
        Courbedamour2 second = Robolectric.buildActivity(Courbedamour2.class, fromResult).setup().recreate().get();
        assertEquals(1, rows());
        click(second, R.id.supprimer);
        assertEquals(0, rows());
    }

    @Test
    public void nameTestScoresSecondNameAndShares() throws Exception {
        Prenom test = open(Prenom.class, tap(open(MainActivity.class, null), R.id.testprenom));
        ((TextView) test.findViewById(R.id.tonprenom)).setText("Paul");
        ((TextView) test.findViewById(R.id.sonprenom)).setText("Sa"); // (0 + 1) x 10 / 2 x 0.8
        // The ring's value 4 reaches progress only after the worker thread is done, hence the
        // wait.
        click(test, R.id.compatibilite);
        waitFor(() -> test.progress >= 4);
        assertEquals(4, test.progress);

        click(test, R.id.sharescore);
        Intent share = chosen(test);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(test.getString(R.string.share), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void loveWheelCountsUpToRandomPercentAndDrawsAgain() {
        trouveamour wheel = open(trouveamour.class, tap(open(MainActivity.class, null), R.id.roueamour));
        // 1500 ms of looper time lets the count-up reach the drawn value n.
        idle(1500);
        assertEquals(wheel.n + " %", text(wheel, R.id.distance));
        // rand is swapped after the first draw, so the click's value is the first nextInt(100) of
        // a generator seeded with 2, which the assertion works out again. This holds only if the
        // click's first use of rand is one nextInt(100).
        wheel.rand = new Random(2);
        click(wheel, R.id.essaidistance);
        idle(1500);
        assertEquals(new Random(2).nextInt(100) + " %", text(wheel, R.id.distance));
    }

    @Test
    public void optionsOpenPrivacyPageAndFeedback() {
        Options options = open(Options.class, tapBar(R.id.action_add));
        Intent page = tap(options, R.id.lire);
        // The privacy page opens as an ACTION_VIEW intent on a fixed URI, not as a screen of the
        // app.
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(Uri.parse("http://policy.example/politique.php"), page.getData());
        assertOpens(Feedback.class, tap(options, R.id.message));
    }

    @Test
    public void feedbackSendsMailThroughChooser() {
        Feedback feedback = open(Feedback.class, null);
        ((TextView) feedback.findViewById(R.id.titre)).setText("Bravo");
        ((TextView) feedback.findViewById(R.id.envoimessage)).setText("Super appli");
        click(feedback, R.id.envoyer);
        Intent mail = chosen(feedback);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // message/rfc822 is the MIME type of an email message.
        assertEquals("message/rfc822", mail.getType());
        assertEquals("contact@feedback.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Bravo", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Super appli", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void shareFromBottomBarOffersTheApp() {
        MainActivity home = open(MainActivity.class, null);
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.action_share);
        // Selecting share opens no screen of the app: the next started intent is the chooser.
        Intent share = chosen(home);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(home.getString(R.string.sharetitre), share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(home.getString(R.string.share), share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
