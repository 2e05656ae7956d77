/*
 * Persists the app's user profile, reward progress, game counters, server-sent visibility and
 * limit settings, and numbered advertising unit identifiers in one private SharedPreferences file,
 * behind a set and a get method per key. Each instance opens that file in its constructor and
 * keeps one editor, and every setter puts a single value and then commits it at once, so no
 * batching or later flush call is needed. Each getter reads the stored value or a fixed fallback
 * when the key is absent. The static boolean and int flags are shared in memory only, and the one
 * static method reports Wi-Fi connectivity without touching the stored values.
 */
package com.galtevel.earnmoney_realmoney.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

/**
 * The lint check suppressed here flags an editor that is obtained without a matching commit or
 * apply; the constructor takes the editor once and the commits happen later, inside each setter,
 * so the warning does not reflect how the editor is actually used.
 */
@SuppressLint("CommitPrefEdits")
public class Preferences {
    /**
     * Every instance opens the same file name, so a value committed through one Preferences object
     * is visible to every other instance in the same process and survives restarts; changing this
     * string makes all previously stored values unreachable on existing installs.
     */
    private static final String PREF_NAME = "CaliBurger";
    /**
     * These constants are the stored key strings, and it is the string value, not the Java name,
     * that identifies an entry on disk; changing a value means later reads return the fallback and
     * the data saved under the old string stays in the file unread.
     */
    public static final String IsLogin = "islogin";
    public static final String IsFromWhwre = "isFromWhwre";
    public static final String UniqueId="uniqueId";
    public static final String Id = "id";
    public static final String FirstName = "firstName";
    public static final String LastName = "lastName";
    /**
     * Email and MailId (declared further down) hold the same string, so setEmail and setMailId
     * write one shared entry; for example setEmail("x") followed by getMailId() returns "x", and a
     * later setMailId overwrites what setEmail stored.
     */
    public static final String Email = "mailId";
    public static final String F_UserName = "F_userName";
    public static final String MobileNo="mobileNo";
    public static final String DeviceId="deviceId";
    /**
     * DeiceId holds the same string as IpAdd, so setDevicIde and setIpAdd read and write one
     * shared entry; it is a different entry from DeviceId, whose key string is distinct.
     */
    public static final String DeiceId="ipAdd";
    public static final String ImeiAdd="imeiAdd";
    public static final String PhotoUrl="photoUrl";
    public static final String UserInvitationCode="userInvitationCode";
    public static final String UserParentCode="userParentCode";
    public static final String IsAppUpdate="IsAppUpdate";
    public static final String AppInstallVerify="appInstallVerify";
    public static final String Country="country";
    public static final String AndroidId="androidId";
    public static final String WhatsAppShare="whatsAppShare";
    public static final String ParentCodeVerify="parentCodeVerify";
    public static final String FbShare="fbShare";
    public static final String RatingDone="ratingDone";
    public static final String Hourly_checkin="Hourly_checkin";
    public static final String DailyCheckIn="dailyCheckIn";
    public static final String ClickAd="clickAd";
    public static final String ClickTime="clicktime";
    public static final String Vcuballary="vocuballary";
    public static final String Quiz="quiz";
    public static final String QuizVisible="quiz_visible";
    public static final String Spin="spin";
    public static final String Token="token";
    /**
     * Shares its key string with Email, so both accessor pairs see one value.
     */
    public static final String MailId="mailId";
    /**
     * Shares its key string with DeiceId; see the accessors setDevicIde and setIpAdd.
     */
    public static final String IpAdd="ipAdd";
    public static final String Token_type="token_type";
    public static final String TotalBalance="totalBalance";
    public static final String NetBalance="netBalance";
    public static final String ReedemBalance="reedemBalance";
    public static final String TodaysTask="todaysTask";
    public static final String WhatsAppSharePoint="whatsAppSharePoint";
    public static final String Slot_disply_point="Slot_disply_point";
    public static final String YouTubeLink="youTubeLink";
    public static final String YouTubeSubscriber="youTubeSubscriber";
    public static final String TodayRedeemTask="todayRedeemTask";
    public static final String InstallDuration="install_duration";
    public static final String Hourly_checkin_string="Hourly_checkin_string";
    public static final String AddvertceClickRandomNo="addvertceClickRandomNo";
    /**
     * These static flags, unlike the keys around them, are plain fields kept only in memory: they
     * are shared by all instances and all threads without synchronisation, are never written to
     * the preferences file, and return to false whenever the process is restarted.
     */
    public static  boolean isRedeem=false;
    public static  boolean isFeedback=false;
    public static  boolean isUserBlock=false;
    public static  boolean isUserTime=false;
    public static  boolean isRedirectHistory=false;
    public static final String TaskMessage="taskMessage";
    public static final String Hourly_checkin_count="Hourly_checkin_count";

    /**
     * Each feature has a visible key and a limit key; most pairs are stored as strings, so a
     * caller that needs a number has to parse the value and handle the empty-string fallback
     * returned when the server never sent one.
     */
    public static final String dailyCheckinVisible="daily_checkin_visible";
    public static final String dailyCheckinLimit="daily_checkin_limit";
    public static final String fbSharingVisible="fb_sharing_visible";
    public static final String fbSharingVimit="fb_sharing_limit";
    public static final String whatsappShareVisible="whatsapp_share_visible";
    public static final String whatsappShareLimit="whatsapp_share_limit";
    public static final String ratingDoneVisible="rating_done_visible";
    public static final String ratingDoneLimit="rating_done_limit";
    public static final String friendsRedeemVisible="friends_redeem_visible";
    public static final String friendsRedeemLimit="friends_redeem_limit";
    /**
     * Unlike most limit keys this one is stored and read as an int by setquizLimit and
     * getquizLimit; reading it with getString, or the string limits with getInt, makes
     * SharedPreferences throw ClassCastException.
     */
    public static final String quizLimit=  "quiz_limit";
    public static final String vocuballaryVisible=    "vocuballary_visible";
    public static final String vocuballaryLimit="vocuballary_limit";
    public static final String parentCodeVerifyVisible=    "parent_code_verify_visible";
    public static final String parentCodeVerifyLimit="parent_code_verify_limit";
    public static final String spinVisible=    "spinvisible";
    public static final String spinLimit="spin_limit";
    public static final String videoShowLimit=    "video_show_limit";
    public static final String videoShowVisible="video_show_visible";
    public static final String installApplicationVisible=    "install_application_visible";
    public static final String installApplicationlimit="install_application_limit";
    public static final String youtubeSubscriberVisible=    "youtube_subscriber_visible";
    public static final String youtubeSubscriberlimit="youtube_subscriber_limit";
    public static final String parentPointVisible=    "parent_point_visible";
    public static final String parentPointlimit=    "parent_Point_limit";
    /**
     * Five numbered slots exist for each advertising format (banner, full screen, video, native);
     * each slot is an independent string entry with its own accessor pair, and an unset slot reads
     * back as an empty string.
     */
    public static final String AdMobBanner1= "adMobBanner1";
    public static final String AdMobBanner2= "adMobBanner2";
    public static final String AdMobBanner3= "adMobBanner3";
    public static final String AdMobBanner4= "adMobBanner4";
    public static final String AdMobBanner5= "adMobBanner5";
    public static final String AdMobFulScreen1= "adMobFulScreen1";
    public static final String AdMobFulScreen2= "adMobFulScreen2";
    public static final String AdMobFulScreen3= "adMobFulScreen3";
    public static final String AdMobFulScreen4= "adMobFulScreen4";
    public static final String AdMobFulScreen5= "adMobFulScreen5";
    public static final String StartAppId= "startAppId";
    public static final String AddMobVideoId1= "addMobVideoId1";
    public static final String AddMobVideoId2= "addMobVideoId2";
    public static final String AddMobVideoId3= "addMobVideoId3";
    public static final String AddMobVideoId4= "addMobVideoId4";
    public static final String AddMobVideoId5= "addMobVideoId5";
    public static final String AdmobNative1="admobNative1";
    public static final String AdmobNative2="admobNative2";
    public static final String AdmobNative3="admobNative3";
    public static final String AdmobNative4="admobNative4";
    public static final String AdmobNative5="admobNative5";
    public static final String ParentCodePointValue="parentCodePointValue";
    public static final String AppMaintainance="appMaintainance";
    public static final String AppMaintainanceMsg="appMaintainanceMsg";
    public static final String AppUpdate="appUpdate";
    public static final String AppUpdateMsg="appUpdateMsg";
    public static final String AppUpdateLink="appUpdateLink";
    public static final String SpinValue="spin_value";
    public static final String luckey_spin_visible="luckey_spin_visible";
    public static final String luckey_spin_limit="luckey_spin_limit";
    public static final String slot_visible="slot_visible";
    public static final String slot_limit="slot_limit";
    public static final String chess_visible="chess_visible";
    public static final String chess_limit="chess_limit";
    public static final String coin_visible="coin_visible";
    public static final String coin_limit="coin_limit";
    /**
     * A process-wide counter held only in memory, shared by every instance and lost on restart;
     * nothing in this class reads or writes it.
     */
    public static int chessflag=0;
    public static final String Game_Mode="game_mode";
    public static final String last_checkin="last_checkin";
    public static final String Wifi_Status="Wifi_Status";
    public static final String fbpage_link="fbpage_link";
    public static final String fb_page_like="fb_page_like";
    public static final String fb_page_like_limit="fb_page_like_limit";
    public static final String fb_page_like_visible="fb_page_like_visible";
    public static final String isInstallCount="isInstallCount";
    public static final String Video_show="video_show";
    public static final String is_todayoffer_visible="is_todayoffer_visible";
    public static final String Today_Offer_Title="Today_Offer_Title";
    public static final String startTime="startTime";
    public static final String endTime="endTime";
    public static final String isFlipCount="isFlipCount";
    public static final String coinpoint="coinpoint";
    public static final String puzzle_totalDatabase="puzzle_totalDatabase";
    public static final String puzzle_total="puzzle_total";
    public static final String curruntPuzzleNo="curruntPuzzleNo";
    public static final String wordpuzzleFull="wordpuzzleFull";
    public static final String wordpuzzle="wordpuzzle";
    public static final String sudokuTempEasy="sudokuTempEasy";
    public static final String sudokuTempMedium="sudokuTempMedium";
    public static final String wordpuzzle_visible="wordpuzzle_visible";
    public static final String sudoku_visible="sudoku_visible";
    public static final String spin_text="spin_text";
    public static final String chess_text="chess_text";
    public static final String coin_text="coin_text";
    public static final String wordpuzzleTemp="wordpuzzleTemp";
    public static final String easyDislplayPoint="easyDislplayPoint";
    public static final String mediumDisplayPoint="mediumDisplayPoint";
    public static final String sudoku_limit="sudoku_limit";
    public static final String coin="coin";
    public static final String slot="slot";
    public static final String chess="chess";
    public static final String luckey_spin="luckey_spin";
    public static final String sudoku="sudoku";
    public static final String quizTemp="quizTemp";
    public static final String quizall = "quizall";
    public static final String emojies = "emojies";
    public static final String notification = "notification";
    public static final String offer = "offer";
    /**
     * One editor per instance, reused by every setter; because each setter commits straight after
     * its put, the editor holds no pending change between calls, and it is created in the
     * constructor so it is never null afterwards.
     */
    SharedPreferences.Editor editor;
    /**
     * Reads always go through this object, which reflects committed edits from any instance opened
     * on the same file name.
     */
    SharedPreferences prefs;
    /**
     * Private mode keeps the file readable only by this app's own user id; the field is an
     * instance field but is only used once, in the constructor.
     */
    int mode = Context.MODE_PRIVATE;
    /**
     * The context is used only to open the file and is not stored, so holding a Preferences object
     * does not keep an activity alive; a null context throws NullPointerException here.
     */
    public Preferences(Context context) {
        prefs = context.getSharedPreferences(PREF_NAME, mode);
        editor = prefs.edit();
    }
    /**
     * Every setter in this class follows this shape: put one value, then commit, which writes to
     * disk synchronously on the calling thread and returns a success flag that is ignored, so a
     * failed write is silent; passing null to a string setter removes the key, after which the
     * getter returns its fallback.
     */
    public void setToday_Offer_Titlet(String Today_Offer_Title) {
        editor.putString(Preferences.Today_Offer_Title, Today_Offer_Title);
        editor.commit();
    }

    /**
     * Every string getter here returns the stored text or "" when the key was never written or was
     * removed, so an unset value and an explicitly stored empty string cannot be told apart.
     */
    public String getToday_Offer_Title() {
        return prefs.getString(Today_Offer_Title, "");
    }
  /**
   * startTime is stored as free text; no format is checked, so whatever the caller writes is
   * returned unchanged by getstartTime.
   */
  public void setstartTime(String startTime) {
        editor.putString(Preferences.startTime, startTime);
        editor.commit();
    }

    public String getstartTime() {
        return prefs.getString(startTime, "");
    }
    /**
     * Int setters store a real int entry; the matching getter must use getInt, since
     * SharedPreferences throws ClassCastException when a key written as one type is read as
     * another.
     */
    public void setisFlipCount(int isFlipCount) {
        editor.putInt(Preferences.isFlipCount, isFlipCount);
        editor.commit();
    }

    /**
     * Returns 0 when unset, so a stored 0 and a missing value look the same to callers.
     */
    public int getisFlipCount() {
        return prefs.getInt(isFlipCount,0);
    }
    /**
     * coinpoint is an int entry separate from the string keys coin, coin_text and coin_visible and
     * the int key coin_limit; writing one never changes the others.
     */
    public void setcoinpoint(int coinpoint) {
        editor.putInt(Preferences.coinpoint, coinpoint);
        editor.commit();
    }

    public int getcoinpoint() {
        return prefs.getInt(coinpoint,0);
    }


    /**
     * Visibility values are stored as strings, not booleans, so the caller decides the encoding
     * and must compare the text exactly, including case.
     */
    public void setwordpuzzle_visible(String wordpuzzle_visible) {
        editor.putString(Preferences.wordpuzzle_visible, wordpuzzle_visible);
        editor.commit();
    }

    public String getwordpuzzle_visible() {
        return prefs.getString(wordpuzzle_visible, "");
    }
    public void setsudoku_visible(String sudoku_visible) {
        editor.putString(Preferences.sudoku_visible, sudoku_visible);
        editor.commit();
    }

    public String getsudoku_visible() {
        return prefs.getString(sudoku_visible, "");
    }
    public void setspin_text(String spin_text) {
        editor.putString(Preferences.spin_text, spin_text);
        editor.commit();
    }

    public String getspin_text() {
        return prefs.getString(spin_text, "");
    }
    public void setchess_text(String chess_text) {
        editor.putString(Preferences.chess_text, chess_text);
        editor.commit();
    }

    public String getchess_text() {
        return prefs.getString(chess_text, "");
    }
    public void setcoin_text(String coin_text) {
        editor.putString(Preferences.coin_text, coin_text);
        editor.commit();
    }

    public String getcoin_text() {
        return prefs.getString(coin_text, "");
    }
    /**
     * Stored as an int; no range check is applied, so negative or very large values are saved as
     * given.
     */
    public void setwordpuzzle(int wordpuzzle) {
        editor.putInt(Preferences.wordpuzzle, wordpuzzle);
        editor.commit();
    }

    public int getwordpuzzle() {
        return prefs.getInt(wordpuzzle,0);
    }
    public void setis_todayoffer_visible(String is_todayoffer_visible) {
        editor.putString(Preferences.is_todayoffer_visible, is_todayoffer_visible);
        editor.commit();
    }

    public String getis_todayoffer_visible() {
        return prefs.getString(is_todayoffer_visible, "");
    }
    /**
     * puzzle_total and puzzle_totalDatabase are separate entries; nothing here keeps them
     * consistent with each other or with curruntPuzzleNo.
     */
    public void setpuzzle_total(int puzzle_total) {
        editor.putInt(Preferences.puzzle_total, puzzle_total);
        editor.commit();
    }

    public int getpuzzle_total() {
        return prefs.getInt(puzzle_total,0);
    }
    public void setpuzzle_totalDatabase(int puzzle_totalDatabase) {
        editor.putInt(Preferences.puzzle_totalDatabase, puzzle_totalDatabase);
        editor.commit();
    }

    public int getpuzzle_totalDatabase() {
        return prefs.getInt(puzzle_totalDatabase,0);
    }
    /**
     * The current puzzle number is stored without bounds; a fresh install reads 0 from
     * getcurruntPuzzleNo.
     */
    public void setcurruntPuzzleNo(int curruntPuzzleNo) {
        editor.putInt(Preferences.curruntPuzzleNo, curruntPuzzleNo);
        editor.commit();
    }

    public int getcurruntPuzzleNo() {
        return prefs.getInt(curruntPuzzleNo,0);
    }
    public void setwordpuzzleFull(int wordpuzzleFull) {
        editor.putInt(Preferences.wordpuzzleFull, wordpuzzleFull);
        editor.commit();
    }

    public int getwordpuzzleFull() {
        return prefs.getInt(wordpuzzleFull,0);
    }
    public void setwordpuzzleTemp(int wordpuzzleTemp) {
        editor.putInt(Preferences.wordpuzzleTemp, wordpuzzleTemp);
        editor.commit();
    }

    public int getwordpuzzleTemp() {
        return prefs.getInt(wordpuzzleTemp,0);
    }

    /**
     * Display points are kept as strings, so any arithmetic on them requires parsing by the
     * caller.
     */
    public void seteasyDislplayPoint(String easyDislplayPoint) {
        editor.putString(Preferences.easyDislplayPoint, easyDislplayPoint);
        editor.commit();
    }

    public String geteasyDislplayPoint() {
        return prefs.getString(easyDislplayPoint, "");
    }
    public void setmediumDisplayPoint(String mediumDisplayPoint) {
        editor.putString(Preferences.mediumDisplayPoint, mediumDisplayPoint);
        editor.commit();
    }

    public String getmediumDisplayPoint() {
        return prefs.getString(mediumDisplayPoint, "");
    }
    /**
     * The sudoku limit is an int entry, while the chess, slot and spin limits are strings; the
     * accessor types must match or a ClassCastException follows.
     */
    public void setsudoku_limit(int sudoku_limit) {
        editor.putInt(Preferences.sudoku_limit, sudoku_limit);
        editor.commit();
    }

    public int getsudoku_limit() {
        return prefs.getInt(sudoku_limit,0);
    }

    public void setsudoku(int sudoku) {
        editor.putInt(Preferences.sudoku, sudoku);
        editor.commit();
    }

    public int getsudoku() {
        return prefs.getInt(sudoku,0);
    }
    /**
     * sudokuTempEasy and sudokuTempMedium are the only keys here with a non-zero fallback, so a
     * caller cannot rely on 0 to detect that they are unset.
     */
    public void setsudokuTempEasy(int sudokuTempEasy) {
        editor.putInt(Preferences.sudokuTempEasy, sudokuTempEasy);
        editor.commit();
    }

    /**
     * Falls back to 1, not 0, when nothing is stored: on a fresh install this returns 1, and after
     * setsudokuTempEasy(5) it returns 5.
     */
    public int getsudokuTempEasy() {
        return prefs.getInt(sudokuTempEasy,1);
    }
    public void setsudokuTempMedium(int sudokuTempMedium) {
        editor.putInt(Preferences.sudokuTempMedium, sudokuTempMedium);
        editor.commit();
    }

    /**
     * Falls back to 31 when nothing is stored; after setsudokuTempMedium(40) the getter returns
     * 40, and removing the key brings back 31.
     */
    public int getsudokuTempMedium() {
        return prefs.getInt(sudokuTempMedium,31);
    }
    /**
     * Keys are case-sensitive, so the entry under IsAppUpdate is separate from the one under
     * AppUpdate used by setAppUpdate; the getter for this entry is named getIsIsAppUpdate.
     */
    public void setIsAppUpdate(String isAppUpdate) {
        editor.putString(IsAppUpdate, isAppUpdate);
        editor.commit();
    }

    public String getIsIsAppUpdate() {
        return prefs.getString(IsAppUpdate, "");
    }
    /**
     * quizall is an int entry distinct from the string entry Quiz and the int entries quizTemp and
     * quizLimit.
     */
    public void setquizall(int quizall) {
        editor.putInt(Preferences.quizall, quizall);
        editor.commit();
    }

    public int getquizall() {
        return prefs.getInt(quizall,0);
    }

    public void setemojies(int emojies) {
        editor.putInt(Preferences.emojies, emojies);
        editor.commit();
    }

    public int getemojies() {
        return prefs.getInt(emojies,0);
    }

    /**
     * Holds whatever text the caller passes; an unset value reads as "".
     */
    public void setnotification(String notification) {
        editor.putString(Preferences.notification, notification);
        editor.commit();
    }

    public String getnotification() {
        return prefs.getString(notification, "");
    }
    public void setoffer(String offer) {
        editor.putString(Preferences.offer, offer);
        editor.commit();
    }

    public String getoffer() {
        return prefs.getString(offer, "");
    }
    /**
     * The coin key holds a string, while coin_limit and coinpoint hold ints; each has its own
     * entry.
     */
    public void setcoin(String coin) {
        editor.putString(Preferences.coin, coin);
        editor.commit();
    }

    public String getcoin() {
        return prefs.getString(coin, "");
    }
    public void setchess(String chess) {
        editor.putString(Preferences.chess, chess);
        editor.commit();
    }

    public String getchess() {
        return prefs.getString(chess, "");
    }

    /**
     * luckey_spin is separate from spin and from the spin visible and limit keys, so each must be
     * set on its own.
     */
    public void setluckey_spin(String luckey_spin) {
        editor.putString(Preferences.luckey_spin, luckey_spin);
        editor.commit();
    }

    public String getluckey_spin() {
        return prefs.getString(luckey_spin, "");
    }
    /**
     * Despite its name, this setter writes the quizTemp key as an int; getIsQuiZTem reads the same
     * entry back.
     */
    public void setIsQuiZTem(int quizTemp) {
        editor.putInt(Preferences.quizTemp, quizTemp);
        editor.commit();
    }

    public int getIsQuiZTem() {
        return prefs.getInt(quizTemp,0);
    }

  public void setisInstallCount(String isInstallCount) {
        editor.putString(Preferences.isInstallCount, isInstallCount);
        editor.commit();
    }

    public String getisInstallCount() {
        return prefs.getString(isInstallCount, "");
    }
  /**
   * The link is stored as plain text with no validation.
   */
  public void setYouTubeLink(String youTubeLink) {
        editor.putString(YouTubeLink, youTubeLink);
        editor.commit();
    }

    public String getYouTubeLink() {
        return prefs.getString(YouTubeLink, "");
    }
    /**
     * The click time is kept as a string, so any comparison of times has to parse it first.
     */
    public void setClickTime(String clicktime) {
        editor.putString(ClickTime, clicktime);
        editor.commit();
    }

    public String getClickTime() {
        return prefs.getString(ClickTime, "");
    }
    /**
     * String.valueOf turns a non-null Uri into its toString form, but a null Uri into the
     * four-letter text "null", so this setter never removes the key; getPhotoUrl then returns that
     * text.
     */
    public void setPhotoUrl(Uri photoUrl) {
        editor.putString(PhotoUrl, String.valueOf(photoUrl));
        editor.commit();
    }

    /**
     * Returns a string, not a Uri; a caller needing a Uri must parse it, and should expect the
     * text "null" if a null Uri was stored.
     */
    public String getPhotoUrl() {
        return prefs.getString(PhotoUrl, "");
    }
    public void setIsFromWhwre(String isFromWhwre) {
        editor.putString(IsFromWhwre, isFromWhwre);
        editor.commit();
    }

    public String getIsFromWhwre() {
        return prefs.getString(IsFromWhwre, "");
    }

    /**
     * The login state is a string rather than a boolean, so callers compare text and an unset
     * state reads as "".
     */
    public void setIsLogin(String isLogin) {
        editor.putString(IsLogin, isLogin);
        editor.commit();
    }

    public String getIsLogin() {
        return prefs.getString(IsLogin, "");
    }
    /**
     * The stored value is a string even though the name suggests a number; parsing is left to the
     * caller.
     */
    public void setaddvertceClickRandomNo(String addvertceClickRandomNo) {
        editor.putString(AddvertceClickRandomNo, addvertceClickRandomNo);
        editor.commit();
    }

    public String getaddvertceClickRandomNo() {
        return prefs.getString(AddvertceClickRandomNo, "");
    }

    public void setTodaysTask(String todaysTask) {
        editor.putString(TodaysTask, todaysTask);
        editor.commit();
    }

    public String getTodaysTask() {
        return prefs.getString(TodaysTask, "");
    }
    public void setYouTubeSubscriber(String yuotubeSubscriber) {
        editor.putString(YouTubeSubscriber, yuotubeSubscriber);
        editor.commit();
    }

    public String getYouTubeSubscriber() {
        return prefs.getString(YouTubeSubscriber, "");
    }

    public void setfb_page_like_visible(String fb_page_like_visible) {
        editor.putString(Preferences.fb_page_like_visible, fb_page_like_visible);
        editor.commit();
    }

    public String getfb_page_like_visible() {
        return prefs.getString(Preferences.fb_page_like_visible, "");
    }
    public void setfb_page_like_limit(String fb_page_like_limit) {
        editor.putString(Preferences.fb_page_like_limit, fb_page_like_limit);
        editor.commit();
    }

    public String getfb_page_like_limit() {
        return prefs.getString(Preferences.fb_page_like_limit, "");
    }
    public void setfb_page_like(String fb_page_like) {
        editor.putString(Preferences.fb_page_like, fb_page_like);
        editor.commit();
    }
    public String getfb_page_like() {
        return prefs.getString(Preferences.fb_page_like, "");
    }
    /**
     * Stored and read like any other string entry; nothing here generates or checks the value.
     */
    public void setUniqueId(String uniqueId) {
        editor.putString(UniqueId, uniqueId);
        editor.commit();
    }

    public String getUniqueId() {
        return prefs.getString(UniqueId, "");
    }

    public void setF_UserName(String f_UserName) {
        editor.putString(F_UserName, f_UserName);
        editor.commit();
    }

    public String getF_UserName() {
        return prefs.getString(F_UserName, "");
    }
    /**
     * Writes under the DeiceId key string, which equals the IpAdd key string, so this overwrites
     * what setIpAdd stored and vice versa.
     */
    public void setDevicIde(String ipAdd) {
        editor.putString(DeiceId, ipAdd);
        editor.commit();
    }

    public String getDevicIde() {
        return prefs.getString(DeiceId, "");
    }

    /**
     * Shares its entry with setMailId because both key constants hold the same string.
     */
    public void setEmail(String email) {
        editor.putString(Email, email);
        editor.commit();
    }

    public String getEmail() {
        return prefs.getString(Email, "");
    }

    public void setId(String id) {
        editor.putString(Id, id);
        editor.commit();
    }

    public String getId() {
        return prefs.getString(Id, "");
    }

    public void setFirstName(String firstName) {
        editor.putString(FirstName, firstName);
        editor.commit();
    }

    public String getFirstName() {
        return prefs.getString(FirstName, "");
    }

    public void setLastName(String lastName) {
        editor.putString(LastName, lastName);
        editor.commit();
    }

    public String getLastName() {
        return prefs.getString(LastName, "");
    }

    /**
     * Same entry as setEmail; the last call of either wins.
     */
    public void setMailId(String mailId) {
        editor.putString(MailId, mailId);
        editor.commit();
    }

    public String getMailId() {
        return prefs.getString(MailId, "");
    }

    /**
     * Same entry as setDevicIde; getIpAdd and getDevicIde always return the same value.
     */
    public void setIpAdd(String ipAdd) {
        editor.putString(IpAdd, ipAdd);
        editor.commit();
    }

    public String getIpAdd() {
        return prefs.getString(IpAdd, "");
    }

    public void setImeiAdd(String imeiAdd) {
        editor.putString(ImeiAdd, imeiAdd);
        editor.commit();
    }

    public String getImeiAdd() {
        return prefs.getString(ImeiAdd, "");
    }

    /**
     * DeviceId uses its own key string, separate from the DeiceId entry written by setDevicIde.
     */
    public void setDeviceId(String deviceId) {
        editor.putString(DeviceId, deviceId);
        editor.commit();
    }

    public String getDeviceId() {
        return prefs.getString(DeviceId, "");
    }

    public void setAndroidId(String androidId) {
        editor.putString(AndroidId, androidId);
        editor.commit();
    }

    public String getAndroidId() {
        return prefs.getString(AndroidId, "");
    }

    public void setMobileNo(String mobileNo) {
        editor.putString(MobileNo, mobileNo);
        editor.commit();
    }

    public String getMobileNo() {
        return prefs.getString(MobileNo, "");
    }

    public void setCountry(String country) {
        editor.putString(Country, country);
        editor.commit();
    }

    public String getCountry() {
        return prefs.getString(Country, "");
    }

    public void setUserInvitationCode(String userInvitationCode) {
        editor.putString(UserInvitationCode, userInvitationCode);
        editor.commit();
    }

    public String getUserInvitationCode() {
        return prefs.getString(UserInvitationCode, "");
    }

    public void setUserParentCode(String userParentCode) {
        editor.putString(UserParentCode, userParentCode);
        editor.commit();
    }

    public String getUserParentCode() {
        return prefs.getString(UserParentCode, "");
    }
    /**
     * The last check-in is stored as free text; any date or time logic on it happens outside this
     * class.
     */
    public void setlast_checkin(String last_checkin) {
        editor.putString(Preferences.last_checkin, last_checkin);
        editor.commit();
    }

    public String getlast_checkin() {
        return prefs.getString(Preferences.last_checkin, "");
    }
    public void setGame_Mode(String game_Mode) {
        editor.putString(Game_Mode, game_Mode);
        editor.commit();
    }

    public String getGame_Mode() {
        return prefs.getString(Game_Mode, "");
    }
    /**
     * Stores any string; getWiFiStatusPhone produces "1" or "0" in the same string form but does
     * not write to this entry itself.
     */
    public void setWifi_Status(String wifi_Status) {
        editor.putString(Wifi_Status, wifi_Status);
        editor.commit();
    }

    public String getWifi_Status() {
        return prefs.getString(Wifi_Status, "");
    }
    public void setTaskMessage(String taskMessage) {
        editor.putString(TaskMessage, taskMessage);
        editor.commit();
    }

    public String getTaskMessage() {
        return prefs.getString(TaskMessage, "");
    }

    /**
     * From here the visible and limit pairs each write one string entry; a limit read before the
     * server value arrives returns "", which Integer.parseInt rejects with NumberFormatException.
     */
    public void setdailyCheckinVisible(String value) {
        editor.putString(Preferences.dailyCheckinVisible, value);
        editor.commit();
    }

    public String getdailyCheckinVisible() {
        return prefs.getString(Preferences.dailyCheckinVisible, "");
    }
    public void setdailyCheckinLimit(String value) {
        editor.putString(Preferences.dailyCheckinLimit, value);
        editor.commit();
    }

    public String getdailyCheckinLimit() {
        return prefs.getString(Preferences.dailyCheckinLimit, "");
    }

    public void setfbSharingVisible(String value) {
        editor.putString(Preferences.fbSharingVisible, value);
        editor.commit();
    }

    public String getfbSharingVisible() {
        return prefs.getString(Preferences.fbSharingVisible, "");
    }
    /**
     * Writes the key held by fbSharingVimit, whose string ends in _limit; getfbSharingVimit reads
     * the same entry.
     */
    public void setfbSharingVimit(String value) {
        editor.putString(Preferences.fbSharingVimit, value);
        editor.commit();
    }

    public String getfbSharingVimit() {
        return prefs.getString(Preferences.fbSharingVimit, "");
    }
    public void setwhatsappShareVisible(String value) {
        editor.putString(Preferences.whatsappShareVisible, value);
        editor.commit();
    }

    public String getwhatsappShareVisible() {
        return prefs.getString(Preferences.whatsappShareVisible, "");
    }
    public void setwhatsappShareLimit(String value) {
        editor.putString(Preferences.whatsappShareLimit, value);
        editor.commit();
    }

    public String getwhatsappShareLimit() {
        return prefs.getString(Preferences.whatsappShareLimit, "");
    }
    public void setratingDoneVisible(String value) {
        editor.putString(Preferences.ratingDoneVisible, value);
        editor.commit();
    }

    public String getratingDoneVisible() {
        return prefs.getString(Preferences.ratingDoneVisible, "");
    }

    public void setratingDoneLimit(String value) {
        editor.putString(Preferences.ratingDoneLimit, value);
        editor.commit();
    }

    public String getratingDoneLimit() {
        return prefs.getString(Preferences.ratingDoneLimit, "");
    }
    public void setfriendsRedeemVisible(String value) {
        editor.putString(Preferences.friendsRedeemVisible, value);
        editor.commit();
    }

    public String getfriendsRedeemVisible() {
        return prefs.getString(Preferences.friendsRedeemVisible, "");
    }
    public void setfriendsRedeemLimit(String value) {
        editor.putString(Preferences.friendsRedeemLimit, value);
        editor.commit();
    }

    public String getfriendsRedeemLimit() {
        return prefs.getString(Preferences.friendsRedeemLimit, "");
    }
    public void setQuizVisible(String value) {
        editor.putString(Preferences.QuizVisible, value);
        editor.commit();
    }

    public String getQuizVisible() {
        return prefs.getString(Preferences.QuizVisible, "");
    }
    /**
     * Takes and stores an int, unlike the neighbouring limit setters that take strings.
     */
    public void setquizLimit(int value) {
        editor.putInt(Preferences.quizLimit, value);
        editor.commit();
    }

    /**
     * Returns 0 when no quiz limit has been stored.
     */
    public int getquizLimit() {
        return prefs.getInt(Preferences.quizLimit,0);
    }

    public void setvocuballaryVisible(String value) {
        editor.putString(Preferences.vocuballaryVisible, value);
        editor.commit();
    }

    public String getvocuballaryVisible() {
        return prefs.getString(Preferences.vocuballaryVisible, "");
    }
    public void setvocuballaryLimit(String value) {
        editor.putString(Preferences.vocuballaryLimit, value);
        editor.commit();
    }

    public String getvocuballaryLimit() {
        return prefs.getString(Preferences.vocuballaryLimit, "");
    }
    public void setparentCodeVerifyVisible(String value) {
        editor.putString(Preferences.parentCodeVerifyVisible, value);
        editor.commit();
    }

    public String getparentCodeVerifyVisible() {
        return prefs.getString(Preferences.parentCodeVerifyVisible, "");
    }

    /**
     * The setter name ends in Limits while the getter is getparentCodeVerifyLimit; both use the
     * same parentCodeVerifyLimit key.
     */
    public void setparentCodeVerifyLimits(String value) {
        editor.putString(Preferences.parentCodeVerifyLimit, value);
        editor.commit();
    }

    public String getparentCodeVerifyLimit() {
        return prefs.getString(Preferences.parentCodeVerifyLimit, "");
    }
    /**
     * Writes the key held by spinVisible, whose string has no underscore, unlike most other
     * visibility keys.
     */
    public void setspinVisible(String value) {
        editor.putString(Preferences.spinVisible, value);
        editor.commit();
    }

    public String getspinVisible() {
        return prefs.getString(Preferences.spinVisible, "");
    }
    public void setspinLimit(String value) {
        editor.putString(Preferences.spinLimit, value);
        editor.commit();
    }

    public String getspinLimit() {
        return prefs.getString(Preferences.spinLimit, "");
    }
    public void setvideoShowVisible(String value) {
        editor.putString(Preferences.videoShowVisible, value);
        editor.commit();
    }

    public String getvideoShowVisible() {
        return prefs.getString(Preferences.videoShowVisible, "");
    }
    public void setvideoShowLimit(String value) {
        editor.putString(Preferences.videoShowLimit, value);
        editor.commit();
    }

    public String getvideoShowLimit() {
        return prefs.getString(Preferences.videoShowLimit, "");
    }

    public void setinstallApplicationVisible(String value) {
        editor.putString(Preferences.installApplicationVisible, value);
        editor.commit();
    }

    public String getinstallApplicationVisible() {
        return prefs.getString(Preferences.installApplicationVisible, "");
    }
    public void setinstallApplicationlimit(String value) {
        editor.putString(Preferences.installApplicationlimit, value);
        editor.commit();
    }

    public String getinstallApplicationlimit() {
        return prefs.getString(Preferences.installApplicationlimit, "");
    }

    public void setyoutubeSubscriberVisible(String value) {
        editor.putString(Preferences.youtubeSubscriberVisible, value);
        editor.commit();
    }

    public String getyoutubeSubscriberVisible() {
        return prefs.getString(Preferences.youtubeSubscriberVisible, "");
    }
    public void setyoutubeSubscriberlimit(String value) {
        editor.putString(Preferences.youtubeSubscriberlimit, value);
        editor.commit();
    }

    public String getyoutubeSubscriberlimit() {
        return prefs.getString(Preferences.youtubeSubscriberlimit, "");
    }
    public void setparentPointVisible(String value) {
        editor.putString(Preferences.parentPointVisible, value);
        editor.commit();
    }

    public String getparentPointVisible() {
        return prefs.getString(Preferences.parentPointVisible, "");
    }
    public void setparentPointlimit(String value) {
        editor.putString(Preferences.parentPointlimit, value);
        editor.commit();
    }

    public String getparentPointlimit() {
        return prefs.getString(Preferences.parentPointlimit, "");
    }
    public void setchess_visible(String value) {
        editor.putString(Preferences.chess_visible, value);
        editor.commit();
    }

    public String getchess_visible() {
        return prefs.getString(Preferences.chess_visible, "");
    }
    public void setchess_limit(String value) {
        editor.putString(Preferences.chess_limit, value);
        editor.commit();
    }

    public String getchess_limit() {
        return prefs.getString(Preferences.chess_limit, "");
    }
    public void setcoin_visible(String value) {
        editor.putString(Preferences.coin_visible, value);
        editor.commit();
    }

    public String getcoin_visible() {
        return prefs.getString(Preferences.coin_visible, "");
    }

    /**
     * coin_limit is stored as an int, unlike the chess, slot and luckey spin limits, which are
     * strings.
     */
    public void setcoin_limit(int value) {
        editor.putInt(Preferences.coin_limit, value);
        editor.commit();
    }

    /**
     * Returns 0 when unset, so an unset limit and a limit of 0 look alike.
     */
    public int getcoin_limit() {
        return prefs.getInt(Preferences.coin_limit,0);
    }

    public void setluckey_spin_limit(String value) {
        editor.putString(Preferences.luckey_spin_limit, value);
        editor.commit();
    }

    public String getluckey_spin_limit() {
        return prefs.getString(Preferences.luckey_spin_limit, "");
    }

    public void setluckey_spin_visible(String value) {
        editor.putString(Preferences.luckey_spin_visible, value);
        editor.commit();
    }

    public String getluckey_spin_visible() {
        return prefs.getString(Preferences.luckey_spin_visible, "");
    }
    public void setslot_visible(String value) {
        editor.putString(Preferences.slot_visible, value);
        editor.commit();
    }

    public String getslot_visible() {
        return prefs.getString(Preferences.slot_visible, "");
    }
    public void setslot_limit(String value) {
        editor.putString(Preferences.slot_limit, value);
        editor.commit();
    }

    public String getslot_limit() {
        return prefs.getString(Preferences.slot_limit, "");
    }

    /**
     * The hourly check-in count is stored as a string, so incrementing it means parse, add and
     * store again; the three hourly keys (count, string, and Hourly_checkin) are independent
     * entries.
     */
    public void setHourly_checkin_count(String value) {
        editor.putString(Preferences.Hourly_checkin_count, value);
        editor.commit();
    }

    public String getHourly_checkin_count() {
        return prefs.getString(Preferences.Hourly_checkin_count, "");
    }
    public void setHourly_checkin_string(String value) {
        editor.putString(Preferences.Hourly_checkin_string, value);
        editor.commit();
    }

    public String getHourly_checkin_string() {
        return prefs.getString(Preferences.Hourly_checkin_string, "");
    }

    /**
     * Maintenance state and its message are separate entries, so setting one does not clear or
     * update the other.
     */
    public void setAppMaintainance(String AppMaintainance) {
        editor.putString(Preferences.AppMaintainance, AppMaintainance);
        editor.commit();
    }

    public String getAppMaintainance() {
        return prefs.getString(Preferences.AppMaintainance, "");
    }
    public void setAppMaintainanceMsg(String AppMaintainanceMsg) {
        editor.putString(Preferences.AppMaintainanceMsg, AppMaintainanceMsg);
        editor.commit();
    }

    public String getAppMaintainanceMsg() {
        return prefs.getString(Preferences.AppMaintainanceMsg, "");
    }
    /**
     * Writes the appUpdate entry, which differs from the IsAppUpdate entry because keys are
     * case-sensitive.
     */
    public void setAppUpdate(String AppUpdate) {
        editor.putString(Preferences.AppUpdate, AppUpdate);
        editor.commit();
    }

    public String getAppUpdate() {
        return prefs.getString(Preferences.AppUpdate, "");
    }
    public void setAppUpdateMsg(String AppUpdateMsg) {
        editor.putString(Preferences.AppUpdateMsg, AppUpdateMsg);
        editor.commit();
    }

    public String getAppUpdateMsg() {
        return prefs.getString(Preferences.AppUpdateMsg, "");
    }

    /**
     * The update link is saved as plain text with no check that it is a well-formed address.
     */
    public void setAppUpdateLink(String AppUpdateLink) {
        editor.putString(Preferences.AppUpdateLink, AppUpdateLink);
        editor.commit();
    }

    public String getAppUpdateLink() {
        return prefs.getString(Preferences.AppUpdateLink, "");
    }
    /**
     * Each numbered banner slot has its own entry, and an unset slot returns "", so callers must
     * check for empty before using it as an identifier.
     */
    public void setAdMobBanner1(String adMobBanner1) {
        editor.putString(Preferences.AdMobBanner1, adMobBanner1);
        editor.commit();
    }

    public String getAdMobBanner1() {
        return prefs.getString(Preferences.AdMobBanner1, "");
    }
    public void setAdMobBanner2(String adMobBanner2) {
        editor.putString(Preferences.AdMobBanner2, adMobBanner2);
        editor.commit();
    }

    public String getAdMobBanner2() {
        return prefs.getString(Preferences.AdMobBanner2, "");
    }

    public void setAdMobBanner3(String adMobBanner3) {
        editor.putString(Preferences.AdMobBanner3, adMobBanner3);
        editor.commit();
    }

    public String getAdMobBanner3() {
        return prefs.getString(Preferences.AdMobBanner3, "");
    }
    public void setAdMobBanner4(String adMobBanner4) {
        editor.putString(Preferences.AdMobBanner4, adMobBanner4);
        editor.commit();
    }

    public String getAdMobBanner4() {
        return prefs.getString(Preferences.AdMobBanner4, "");
    }

    public void setAdMobBanner5(String adMobBanner5) {
        editor.putString(Preferences.AdMobBanner5, adMobBanner5);
        editor.commit();
    }

    public String getAdMobBanner5() {
        return prefs.getString(Preferences.AdMobBanner5, "");
    }

    /**
     * Full-screen slots follow the same rule: five separate string entries with "" as the
     * fallback.
     */
    public void setAdMobFulScreen1(String adMobFulScreen1) {
        editor.putString(Preferences.AdMobFulScreen1, adMobFulScreen1);
        editor.commit();
    }

    public String getAdMobFulScreen1() {
        return prefs.getString(Preferences.AdMobFulScreen1, "");
    }

    public void setAdMobFulScreen2(String adMobFulScreen2) {
        editor.putString(Preferences.AdMobFulScreen2, adMobFulScreen2);
        editor.commit();
    }

    public String getAdMobFulScreen2() {
        return prefs.getString(Preferences.AdMobFulScreen2, "");
    }

    public void setAdMobFulScreen3(String adMobFulScreen3) {
        editor.putString(Preferences.AdMobFulScreen3, adMobFulScreen3);
        editor.commit();
    }

    public String getAdMobFulScreen3() {
        return prefs.getString(Preferences.AdMobFulScreen3, "");
    }
    public void setAdMobFulScreen4(String adMobFulScreen4) {
        editor.putString(Preferences.AdMobFulScreen4, adMobFulScreen4);
        editor.commit();
    }

    public String getAdMobFulScreen4() {
        return prefs.getString(Preferences.AdMobFulScreen4, "");
    }

    public void setAdMobFulScreen5(String adMobFulScreen5) {
        editor.putString(Preferences.AdMobFulScreen5, adMobFulScreen5);
        editor.commit();
    }

    public String getAdMobFulScreen5() {
        return prefs.getString(Preferences.AdMobFulScreen5, "");
    }
    public void setStartAppId(String startAppId) {
        editor.putString(Preferences.StartAppId, startAppId);
        editor.commit();
    }

    public String getStartAppId() {
        return prefs.getString(Preferences.StartAppId, "");
    }

    public void setAddMobVideoId1(String addMobVideoId1) {
        editor.putString(Preferences.AddMobVideoId1, addMobVideoId1);
        editor.commit();
    }

    public String getAddMobVideoId1() {
        return prefs.getString(Preferences.AddMobVideoId1, "");
    }
    /**
     * The parameter name ends in 1, but the value is written under AddMobVideoId2; the same holds
     * for slots 3 to 5 below, so the key used is the one named in the body.
     */
    public void setAddMobVideoId2(String addMobVideoId1) {
        editor.putString(Preferences.AddMobVideoId2, addMobVideoId1);
        editor.commit();
    }

    public String getAddMobVideoId2() {
        return prefs.getString(Preferences.AddMobVideoId2, "");
    }

    public void setAddMobVideoId3(String addMobVideoId1) {
        editor.putString(Preferences.AddMobVideoId3, addMobVideoId1);
        editor.commit();
    }

    public String getAddMobVideoId3() {
        return prefs.getString(Preferences.AddMobVideoId3, "");
    }

    public void setAddMobVideoId4(String addMobVideoId1) {
        editor.putString(Preferences.AddMobVideoId4, addMobVideoId1);
        editor.commit();
    }

    public String getAddMobVideoId4() {
        return prefs.getString(Preferences.AddMobVideoId4, "");
    }

    public void setAddMobVideoId5(String addMobVideoId1) {
        editor.putString(Preferences.AddMobVideoId5, addMobVideoId1);
        editor.commit();
    }

    public String getAddMobVideoId5() {
        return prefs.getString(Preferences.AddMobVideoId5, "");
    }
    /**
     * Native slots are stored the same way: one string entry per number.
     */
    public void setAdmobNative1(String admobNative1) {
        editor.putString(Preferences.AdmobNative1, admobNative1);
        editor.commit();
    }

    public String getAdmobNative1() {
        return prefs.getString(Preferences.AdmobNative1, "");
    }

    public void setAdmobNative2(String admobNative2) {
        editor.putString(Preferences.AdmobNative2, admobNative2);
        editor.commit();
    }

    public String getAdmobNative2() {
        return prefs.getString(Preferences.AdmobNative2, "");
    }

    public void setAdmobNative3(String admobNative3) {
        editor.putString(Preferences.AdmobNative3, admobNative3);
        editor.commit();
    }

    public String getAdmobNative3() {
        return prefs.getString(Preferences.AdmobNative3, "");
    }

    public void setAdmobNative4(String admobNative4) {
        editor.putString(Preferences.AdmobNative4, admobNative4);
        editor.commit();
    }

    public String getAdmobNative4() {
        return prefs.getString(Preferences.AdmobNative4, "");
    }

    public void setAdmobNative5(String admobNative5) {
        editor.putString(Preferences.AdmobNative5, admobNative5);
        editor.commit();
    }

    public String getAdmobNative5() {
        return prefs.getString(Preferences.AdmobNative5, "");
    }

    /**
     * The point value is kept as text, so the caller must parse it before doing arithmetic.
     */
    public void setParentCodePointValue(String parentCodePointValue) {
        editor.putString(ParentCodePointValue, parentCodePointValue);
        editor.commit();
    }

    public String getParentCodePointValue() {
        return prefs.getString(ParentCodePointValue, "");
    }
    /**
     * SpinValue is a separate entry from Spin, luckey_spin and spin_text.
     */
    public void setSpinValue(String spinValue) {
        editor.putString(SpinValue, spinValue);
        editor.commit();
    }

    public String getSpinValue() {
        return prefs.getString(SpinValue, "");
    }
    /**
     * install_duration is stored as a string; the unit and format are up to the caller.
     */
    public void setInstallDuration(String installDuration) {
        editor.putString(InstallDuration, installDuration);
        editor.commit();
    }

    public String getInstallDuration() {
        return prefs.getString(InstallDuration, "");
    }
    public void setTodayRedeemTask(String todayRedeemTask) {
        editor.putString(TodayRedeemTask, todayRedeemTask);
        editor.commit();
    }

    public String getTodayRedeemTask() {
        return prefs.getString(TodayRedeemTask, "");
    }
    public void setfbpage_link(String fbpage_link) {
        editor.putString(Preferences.fbpage_link, fbpage_link);
        editor.commit();
    }

    public String getfbpage_link() {
        return prefs.getString(Preferences.fbpage_link, "");
    }
    public void setSlot_disply_point(String slot_disply_point) {
        editor.putString(Slot_disply_point, slot_disply_point);
        editor.commit();
    }

    public String getSlot_disply_point() {
        return prefs.getString(Slot_disply_point, "");
    }
    public void setWhatsAppSharePoint(String whatsAppSharePoint) {
        editor.putString(WhatsAppSharePoint, whatsAppSharePoint);
        editor.commit();
    }

    public String getWhatsAppSharePoint() {
        return prefs.getString(WhatsAppSharePoint, "");
    }
    /**
     * All balances are stored as strings and are not validated or computed here; net, total and
     * redeem balances are independent entries that nothing keeps in step.
     */
    public void setNetBalance(String netBalance) {
        editor.putString(NetBalance, netBalance);
        editor.commit();
    }

    public String getNetBalance() {
        return prefs.getString(NetBalance, "");
    }
    public void setTotalBalance(String totalBalance) {
        editor.putString(TotalBalance, totalBalance);
        editor.commit();
    }

    public String getTotalBalance() {
        return prefs.getString(TotalBalance, "");
    }
    public void setReedemBalance(String reedemBalance) {
        editor.putString(ReedemBalance, reedemBalance);
        editor.commit();
    }

    public String getReedemBalance() {
        return prefs.getString(ReedemBalance, "");
    }
    /**
     * The token is kept in the private preferences file in plain text, and reading it before it is
     * set returns "".
     */
    public void setToken(String token) {
        editor.putString(Token, token);
        editor.commit();
    }

    public String getToken() {
        return prefs.getString(Token, "");
    }
    public void setSpin(String spin) {
        editor.putString(Spin, spin);
        editor.commit();
    }

    public String getSpin() {
        return prefs.getString(Spin, "");
    }
    /**
     * Writes the video_show key, which is separate from the video visible and limit keys.
     */
    public void setVideoShow(String videoShow) {
        editor.putString(Video_show, videoShow);
        editor.commit();
    }

    public String getVideoShow() {
        return prefs.getString(Video_show, "");
    }
    public void setQuiz(String quiz) {
        editor.putString(Quiz, quiz);
        editor.commit();
    }

    public String getQuiz() {
        return prefs.getString(Quiz, "");
    }
    /**
     * Writes the key held by Vcuballary, whose string is the same spelling used by getvocuballary.
     */
    public void setvocuballary(String vocuballary) {
        editor.putString(Vcuballary, vocuballary);
        editor.commit();
    }

    public String getvocuballary() {
        return prefs.getString(Vcuballary, "");
    }
    public void setClickAd(String clickAd) {
        editor.putString(ClickAd, clickAd);
        editor.commit();
    }

    public String getClickAd() {
        return prefs.getString(ClickAd, "");
    }
    public void setDailyCheckIn(String dailyCheckIn) {
        editor.putString(DailyCheckIn, dailyCheckIn);
        editor.commit();
    }

    public String getDailyCheckIn() {
        return prefs.getString(DailyCheckIn, "");
    }
    public void setslot(String slot) {
        editor.putString(Preferences.slot, slot);
        editor.commit();
    }

    public String getslot() {
        return prefs.getString(Preferences.slot, "");
    }
    /**
     * Hourly_checkin, Hourly_checkin_string and Hourly_checkin_count are three separate entries,
     * each with its own accessor pair.
     */
    public void setHourly_checkin(String hourly_checkin) {
        editor.putString(Hourly_checkin, hourly_checkin);
        editor.commit();
    }

    public String getHourly_checkin() {
        return prefs.getString(Hourly_checkin, "");
    }
    public void setRatingDone(String ratingDone) {
        editor.putString(RatingDone, ratingDone);
        editor.commit();
    }

    public String getRatingDone() {
        return prefs.getString(RatingDone, "");
    }
    public void setFbShare(String fbShare) {
        editor.putString(FbShare, fbShare);
        editor.commit();
    }

    public String getFbShare() {
        return prefs.getString(FbShare, "");
    }
    public void setWhatsAppShare(String whatsAppShare) {
        editor.putString(WhatsAppShare, whatsAppShare);
        editor.commit();
    }

    public String getWhatsAppShare() {
        return prefs.getString(WhatsAppShare, "");
    }
    public void setParentCodeVerify(String parentCodeVerify) {
        editor.putString(ParentCodeVerify, parentCodeVerify);
        editor.commit();
    }

    public String getParentCodeVerify() {
        return prefs.getString(ParentCodeVerify, "");
    }
    /**
     * Stored as a string flag; an unset value reads back as "".
     */
    public void setAppInstallVerify(String appInstallVerify) {
        editor.putString(AppInstallVerify, appInstallVerify);
        editor.commit();
    }

    public String getAppInstallVerify() {
        return prefs.getString(AppInstallVerify, "");
    }

    /**
     * Static, so it needs only a Context and no Preferences instance; it returns "1" only when
     * Wi-Fi network info exists and reports connected, and "0" in every other case, matching the
     * string style of the stored flags.
     */
    public static String getWiFiStatusPhone(Context context) {
        // Calling getNetworkInfo requires the ACCESS_NETWORK_STATE permission; without it the
        // platform throws SecurityException.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getNetworkInfo returns null when the device does not support the Wi-Fi network type,
        // which the null check below turns into "0".
        NetworkInfo network = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (network != null) {
            // isConnected is false while Wi-Fi is still connecting or is disconnected, so those
            // states also fall through to "0".
            if (network.isConnected()) {
                return  "1";
            }
        }
        // Reached when there is no Wi-Fi network info or it is not connected; for example, a phone
        // on mobile data only gets "0".
        return "0";
    }
}
