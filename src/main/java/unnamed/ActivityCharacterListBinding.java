/*
 * Binds the character list layout. It turns each child of characterList into a tap target that
 * reports its one-based position to a CharacterPickListener.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.fenroto.guideandfreediamondsforfree.R;

/**
 * The binding of layout activity_character_list: its ad area, back button and the 15 character
 * entries, entry n picking character n through the listener.
 */
public class ActivityCharacterListBinding extends ViewDataBinding {
    public final FrameLayout admobAdFrame;
    public final FrameLayout facebookAdFrame;
    public final LinearLayout adLayout;
    public final Button actionButton;
    public final LinearLayout characterList;
    public CharacterPickListener listener;

    public ActivityCharacterListBinding(View root) {
        super(root);
        admobAdFrame = root.findViewById(R.id.admobAdFrame);
        facebookAdFrame = root.findViewById(R.id.facebookAdFrame);
        adLayout = root.findViewById(R.id.adLayout);
        actionButton = root.findViewById(R.id.actionButton);
        characterList = root.findViewById(R.id.characterList);
    }

    public void setListener(CharacterPickListener listener) {
        this.listener = listener;
        // Only children present at this call get a listener; children added later get none.
        // Calling again replaces every child's listener.
        for (int i = 0; i < characterList.getChildCount(); i++) {
            // The copy is needed because the lambda can capture only an effectively final value.
            // The first child reports 1 and the fifteenth reports 15.
            int character = i + 1;
            characterList.getChildAt(i).setOnClickListener(view -> listener.onItemClick(character));
        }
    }
}
