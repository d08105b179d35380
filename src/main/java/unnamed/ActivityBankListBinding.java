/*
 * Holds typed references to the bank list layout's views, each looked up once by id from the
 * inflated root when the binding is built.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroto.guideandfreediamondsforfree.R;

/**
 * Binding of layout activity_bank_list.
 */
public final class ActivityBankListBinding extends ViewDataBinding {
    public final ViewGroup admobAdFrame;
    public final ViewGroup facebookAdFrame;
    public final View adLayout;
    public final View backButton;
    public final RecyclerView bankRecycler;
    public final ImageView gifImage;

    /**
     * Each lookup gives null if the layout lacks that id. The final fields keep the views found
     * here for the binding's whole life.
     */
    public ActivityBankListBinding(View root) {
        super(root);
        admobAdFrame = root.findViewById(R.id.admobAdFrame);
        facebookAdFrame = root.findViewById(R.id.facebookAdFrame);
        adLayout = root.findViewById(R.id.adLayout);
        backButton = root.findViewById(R.id.backButton);
        bankRecycler = root.findViewById(R.id.bankRecycler);
        gifImage = root.findViewById(R.id.gifImage);
    }
}
