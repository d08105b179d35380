/*
 * Inflates activity_vehicle_list and reuses WeaponListBinding's lookups, so that layout must carry
 * the same ids, all seven entries included.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import com.fenroto.guideandfreediamondsforfree.R;

/**
 * Binding of layout activity_vehicle_list, which holds the same views as the weapon list's.
 */
public final class VehicleListBinding extends WeaponListBinding {
    public VehicleListBinding(View root) {
        super(root);
    }

    public static VehicleListBinding inflate(LayoutInflater inflater) {
        return new VehicleListBinding(inflater.inflate(R.layout.activity_vehicle_list, null, false));
    }
}
