/*
 * Finds the weapon list's views by id once at construction: the action button, the ad area with
 * its AdMob and Facebook containers, and seven entry views kept in order. setListener then wires
 * each entry to a ListActionListener with its 1-based position, so the same binding serves any
 * list layout that shares these ids.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenroto.guideandfreediamondsforfree.R;

/**
 * Binding of layout activity_weapon_list: the action button, the ad area (bannerLayout, id adLayout)
 * with its AdMob and Facebook frames, and the seven entries that setListener wires to the pick.
 */
public class WeaponListBinding {
    public final View root;
    public final View actionButton;
    public final View bannerLayout;
    public final ViewGroup admobBannerContainer;
    public final ViewGroup facebookBannerContainer;
    public final View[] entries;

    public WeaponListBinding(View root) {
        this.root = root;
        actionButton = root.findViewById(R.id.actionButton);
        // The field name differs from the id: bannerLayout is the view with id adLayout, the one
        // the Facebook listeners hide on a failed load.
        bannerLayout = root.findViewById(R.id.adLayout);
        admobBannerContainer = root.findViewById(R.id.admobBannerContainer);
        facebookBannerContainer = root.findViewById(R.id.facebookBannerContainer);
        // Array order fixes the pick numbers: entryOne sits at index 0 and picks 1, entrySeven at
        // index 6 and picks 7.
        entries = new View[] {
                root.findViewById(R.id.entryOne), root.findViewById(R.id.entryTwo),
                root.findViewById(R.id.entryThree), root.findViewById(R.id.entryFour),
                root.findViewById(R.id.entryFive), root.findViewById(R.id.entrySix),
                root.findViewById(R.id.entrySeven)};
    }

    public static WeaponListBinding inflate(LayoutInflater inflater) {
        return new WeaponListBinding(inflater.inflate(R.layout.activity_weapon_list, null, false));
    }

    public View getRoot() {
        return root;
    }

    /** Entry n (1 to 7) picks n. */
    public void setListener(ListActionListener listener) {
        for (int i = 0; i < entries.length; i++) {
            // A fresh local per pass is captured, so entry three (i = 2) always reports 3; the
            // lambda cannot capture i itself, since i changes.
            int index = i + 1;
            entries[i].setOnClickListener(view -> listener.onItemClick(index));
        }
    }
}
