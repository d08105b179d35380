/*
 * Applies ListActionListener to the vehicle list: picks are stored in
 * VehicleListActivity.selectedIndex, the detail step is openVehiclesDetail, and after the Unity
 * wait an AdShowRunnable for this screen runs instead of the default.
 */
package unnamed;

import com.fenroto.guideandfreediamondsforfree.activity.VehicleListActivity;

/**
 * A pick on the vehicle list: the list pick, remembered in VehicleListActivity.selectedIndex, with
 * AdShowRunnable after the Unity wait.
 */
public final class VehicleListActionListener extends ListActionListener {
    /**
     * Kept with the VehicleListActivity type because AdShowRunnable is built from it, which the
     * base field's Activity type does not give.
     */
    public final VehicleListActivity vehicleList;

    public VehicleListActionListener(VehicleListActivity activity) {
        super(activity, activity::openVehiclesDetail, activity.new UnityAdsListener());
        vehicleList = activity;
    }

    @Override
    public void select(int index) {
        VehicleListActivity.selectedIndex = index;
    }

    @Override
    public Runnable unityShow() {
        return new AdShowRunnable(vehicleList);
    }
}
