package fm.qingting.customize.samsung;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import java.util.TreeSet;

/**
 * Plain stand-in for the screens that this code routes to but does not hold (home, ranking list,
 * channel detail and the others in the navigation graph): it shows the destination's label and
 * the arguments it was given, so that each route is seen to arrive.
 */
public class DestinationFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TextView view = (TextView) inflater.inflate(R.layout.fragment_destination, container, false);
        NavDestination destination = NavHostFragment.findNavController(this).getCurrentDestination();
        StringBuilder text = new StringBuilder(String.valueOf(destination == null ? "" : destination.getLabel()));
        Bundle args = getArguments();
        if (args != null) {
            for (String key : new TreeSet<>(args.keySet())) {
                text.append('\n').append(key).append(" = ").append(args.get(key));
            }
        }
        view.setText(text);
        return view;
    }
}
