/*
 * Maps Android layout resource ids and root-view tags to the data binding classes for this app's
 * nineteen layouts, and maps binding variable ids to their names. A request carrying an R.layout
 * id is first turned into a local number from 1 to 19 through a static SparseIntArray. The root
 * view's tag is then checked before the matching BindingImpl is built. getLayoutId runs the path
 * the other way, from a tag string back to an R.layout id, and convertBrIdToString turns a
 * variable id into its name. collectDependencies returns two further mappers, from the AndroidX
 * base adapters and com.base.baselibrary, that the data binding library can also consult.
 */
package com.selderen.voicechangermixvo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selderen.voicechangermixvo.databinding.ActivityBillingBindingImpl;
import com.selderen.voicechangermixvo.databinding.ActivityDialogUnlockBindingImpl;
import com.selderen.voicechangermixvo.databinding.ActivityMainBindingImpl;
import com.selderen.voicechangermixvo.databinding.DialogBottomEffectBindingImpl;
import com.selderen.voicechangermixvo.databinding.DialogDeleteBindingImpl;
import com.selderen.voicechangermixvo.databinding.DialogExitPreviewScreenBindingImpl;
import com.selderen.voicechangermixvo.databinding.DialogPlaylistMoreBindingImpl;
import com.selderen.voicechangermixvo.databinding.FragmentHomeBindingImpl;
import com.selderen.voicechangermixvo.databinding.FragmentMyPlaylistBindingImpl;
import com.selderen.voicechangermixvo.databinding.FragmentPreviewVoiceChangeBindingImpl;
import com.selderen.voicechangermixvo.databinding.FragmentSplashBindingImpl;
import com.selderen.voicechangermixvo.databinding.FragmentTextToSpeechBindingImpl;
import com.selderen.voicechangermixvo.databinding.ItemEffectBottomDialogBindingImpl;
import com.selderen.voicechangermixvo.databinding.ItemEffectHomeBindingImpl;
import com.selderen.voicechangermixvo.databinding.ItemEffectTextToSpeechBindingImpl;
import com.selderen.voicechangermixvo.databinding.ItemEffectTextToSpeechMoreBindingImpl;
import com.selderen.voicechangermixvo.databinding.ItemMyPlaylistBindingImpl;
import com.selderen.voicechangermixvo.databinding.LayoutEmptyListBindingImpl;
import com.selderen.voicechangermixvo.databinding.LayoutLoadingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every lookup reads static tables that are filled once when the class
 * and its nested classes are first initialized, so one instance can serve any number of calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does
   * not hold, so 0 can only mean that a layout is unknown to this mapper.
   */
  private static final int LAYOUT_ACTIVITYBILLING = 1;

  private static final int LAYOUT_ACTIVITYDIALOGUNLOCK = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_DIALOGBOTTOMEFFECT = 4;

  private static final int LAYOUT_DIALOGDELETE = 5;

  private static final int LAYOUT_DIALOGEXITPREVIEWSCREEN = 6;

  private static final int LAYOUT_DIALOGPLAYLISTMORE = 7;

  private static final int LAYOUT_FRAGMENTHOME = 8;

  private static final int LAYOUT_FRAGMENTMYPLAYLIST = 9;

  private static final int LAYOUT_FRAGMENTPREVIEWVOICECHANGE = 10;

  private static final int LAYOUT_FRAGMENTSPLASH = 11;

  private static final int LAYOUT_FRAGMENTTEXTTOSPEECH = 12;

  private static final int LAYOUT_ITEMEFFECTBOTTOMDIALOG = 13;

  private static final int LAYOUT_ITEMEFFECTHOME = 14;

  private static final int LAYOUT_ITEMEFFECTTEXTTOSPEECH = 15;

  private static final int LAYOUT_ITEMEFFECTTEXTTOSPEECHMORE = 16;

  private static final int LAYOUT_ITEMMYPLAYLIST = 17;

  private static final int LAYOUT_LAYOUTEMPTYLIST = 18;

  private static final int LAYOUT_LAYOUTLOADING = 19;

  /**
   * The capacity of 19 matches the nineteen puts below. It is only an initial size, so adding a
   * layout without raising it still works.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Keys are R.layout resource ids and values are the local numbers above. The switch in
    // getDataBinder can then use small constant cases instead of resource ids, which are not
    // constant expressions.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_billing, LAYOUT_ACTIVITYBILLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dialog_unlock, LAYOUT_ACTIVITYDIALOGUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_effect, LAYOUT_DIALOGBOTTOMEFFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete, LAYOUT_DIALOGDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit_preview_screen, LAYOUT_DIALOGEXITPREVIEWSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_playlist_more, LAYOUT_DIALOGPLAYLISTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_playlist, LAYOUT_FRAGMENTMYPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview_voice_change, LAYOUT_FRAGMENTPREVIEWVOICECHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_text_to_speech, LAYOUT_FRAGMENTTEXTTOSPEECH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_effect_bottom_dialog, LAYOUT_ITEMEFFECTBOTTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_effect_home, LAYOUT_ITEMEFFECTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_effect_text_to_speech, LAYOUT_ITEMEFFECTTEXTTOSPEECH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_effect_text_to_speech_more, LAYOUT_ITEMEFFECTTEXTTOSPEECHMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_playlist, LAYOUT_ITEMMYPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_list, LAYOUT_LAYOUTEMPTYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading, LAYOUT_LAYOUTLOADING);
  }

  /**
   * Builds the binding for a layout inflated from a single root view, or returns null when the
   * layout id is not one of the nineteen held here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an unknown layoutId, get returns 0. The test below then fails, and the method falls
    // through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. A view from another
      // module's layout is therefore never required to carry a tag by this mapper.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be matched to a binding class, so this stops
        // with an error instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, the layout name wrapped as "layout/<name>_0".
      // For example, R.layout.fragment_home maps to 8, and a tag of "layout/fragment_home_0"
      // yields a FragmentHomeBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBILLING: {
          if ("layout/activity_billing_0".equals(tag)) {
            return new ActivityBillingBindingImpl(component, view);
          }
          // Any other non-null tag on a known layout is rejected with the tag in the message. This
          // includes a tag naming a different layout of this app.
          throw new IllegalArgumentException("The tag for activity_billing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIALOGUNLOCK: {
          if ("layout/activity_dialog_unlock_0".equals(tag)) {
            return new ActivityDialogUnlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dialog_unlock is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMEFFECT: {
          if ("layout/dialog_bottom_effect_0".equals(tag)) {
            return new DialogBottomEffectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_effect is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETE: {
          if ("layout/dialog_delete_0".equals(tag)) {
            return new DialogDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXITPREVIEWSCREEN: {
          if ("layout/dialog_exit_preview_screen_0".equals(tag)) {
            return new DialogExitPreviewScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exit_preview_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPLAYLISTMORE: {
          if ("layout/dialog_playlist_more_0".equals(tag)) {
            return new DialogPlaylistMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_playlist_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPLAYLIST: {
          if ("layout/fragment_my_playlist_0".equals(tag)) {
            return new FragmentMyPlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREVIEWVOICECHANGE: {
          if ("layout/fragment_preview_voice_change_0".equals(tag)) {
            return new FragmentPreviewVoiceChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preview_voice_change is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEXTTOSPEECH: {
          if ("layout/fragment_text_to_speech_0".equals(tag)) {
            return new FragmentTextToSpeechBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_text_to_speech is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEFFECTBOTTOMDIALOG: {
          if ("layout/item_effect_bottom_dialog_0".equals(tag)) {
            return new ItemEffectBottomDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_effect_bottom_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEFFECTHOME: {
          if ("layout/item_effect_home_0".equals(tag)) {
            return new ItemEffectHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_effect_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEFFECTTEXTTOSPEECH: {
          if ("layout/item_effect_text_to_speech_0".equals(tag)) {
            return new ItemEffectTextToSpeechBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_effect_text_to_speech is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEFFECTTEXTTOSPEECHMORE: {
          if ("layout/item_effect_text_to_speech_more_0".equals(tag)) {
            return new ItemEffectTextToSpeechMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_effect_text_to_speech_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYPLAYLIST: {
          if ("layout/item_my_playlist_0".equals(tag)) {
            return new ItemMyPlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTYLIST: {
          if ("layout/layout_empty_list_0".equals(tag)) {
            return new LayoutEmptyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOADING: {
          if ("layout/layout_loading_0".equals(tag)) {
            return new LayoutLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_loading is invalid. Received: " + tag);
        }
      }
    }
    // Only reached when the local number was 0, because every case in the switch either returns or
    // throws.
    return null;
  }

  /**
   * Handles layouts whose binding spans several root views; views[0] supplies the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup and zero test as the single-view method are used here, so unknown layouts
    // also return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout still needs a tag on its first root, or the call fails here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout in this table has a multi-root case. After the tag check, every path ends in null,
    // including for known layouts.
    return null;
  }

  /**
   * Performs the reverse of the tag check in getDataBinder. It takes a tag string and returns the
   * R.layout id it names.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 before the map is touched. HashMap would accept a null key, but no entry
    // uses one.
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here is what first fills its map, since a nested class is
    // initialized only on first use.
    Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
    // Unknown tags give 0, the same "not mine" value that the layout lookup uses. The Integer is
    // unboxed only after the null test.
    return layoutId == null ? 0 : layoutId;
  }

  /**
   * Returns the variable name for a binding id, or null for an id outside 0 to 17, since
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // A new instance is created on each call, so callers that keep the list also own these
    // objects.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.base.baselibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds binding variable names by id, in the same order as the ids they stand for.
   */
  private static class InnerBrLookup {
    /**
     * Eighteen entries, ids 0 through 17, match the capacity given here.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      // Id 0, "_all", is kept apart from the named variables that follow from 1 upward, which are
      // in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapterDialogBottomEffect");
      sKeys.put(2, "adapterHomeEffectVoice");
      sKeys.put(3, "adapterListener");
      sKeys.put(4, "adapterMyPlaylist");
      sKeys.put(5, "adapterTextToSpeechEffectVoice");
      sKeys.put(6, "dialogBottomEffectViewModel");
      sKeys.put(7, "homeViewModel");
      sKeys.put(8, "item");
      sKeys.put(9, "itemPosition");
      sKeys.put(10, "listSelected");
      sKeys.put(11, "listener");
      sKeys.put(12, "liveStatePlayer");
      sKeys.put(13, "modeSelected");
      sKeys.put(14, "myPlaylistViewModel");
      sKeys.put(15, "previewViewModel");
      sKeys.put(16, "ttsViewModel");
      sKeys.put(17, "viewListener");
    }
  }

  /**
   * Maps each accepted root tag back to its R.layout id. It is the inverse of the tag tests in
   * getDataBinder, so the two must list the same nineteen layouts with the same strings.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Nineteen entries match INTERNAL_LAYOUT_ID_LOOKUP one for one.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      // Each key has the same "layout/<name>_0" form that getDataBinder compares against, so a tag
      // accepted there resolves here to the id that selected it.
      sKeys.put("layout/activity_billing_0", R.layout.activity_billing);
      sKeys.put("layout/activity_dialog_unlock_0", R.layout.activity_dialog_unlock);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/dialog_bottom_effect_0", R.layout.dialog_bottom_effect);
      sKeys.put("layout/dialog_delete_0", R.layout.dialog_delete);
      sKeys.put("layout/dialog_exit_preview_screen_0", R.layout.dialog_exit_preview_screen);
      sKeys.put("layout/dialog_playlist_more_0", R.layout.dialog_playlist_more);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_my_playlist_0", R.layout.fragment_my_playlist);
      sKeys.put("layout/fragment_preview_voice_change_0", R.layout.fragment_preview_voice_change);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/fragment_text_to_speech_0", R.layout.fragment_text_to_speech);
      sKeys.put("layout/item_effect_bottom_dialog_0", R.layout.item_effect_bottom_dialog);
      sKeys.put("layout/item_effect_home_0", R.layout.item_effect_home);
      sKeys.put("layout/item_effect_text_to_speech_0", R.layout.item_effect_text_to_speech);
      sKeys.put("layout/item_effect_text_to_speech_more_0", R.layout.item_effect_text_to_speech_more);
      sKeys.put("layout/item_my_playlist_0", R.layout.item_my_playlist);
      sKeys.put("layout/layout_empty_list_0", R.layout.layout_empty_list);
      sKeys.put("layout/layout_loading_0", R.layout.layout_loading);
    }
  }
}
