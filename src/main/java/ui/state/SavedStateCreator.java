/*
 * Rebuilds saved view state from a Parcel through one of fourteen branches chosen by kind, serving
 * as the CREATOR for those types. Both createFromParcel overloads and newArray switch on the same
 * kind values. For example, kind 0 builds and allocates CheckableSavedState, kind 12
 * ExpandableState, and every other value FallbackState. Android calls the two-argument overload
 * when it has a class loader and forwards that loader to the state's constructor; the one-argument
 * overload forwards null. Kind 1 builds nothing: it returns the shared empty state after checking
 * that no superstate was written.
 */
package ui.state;

import parcels.StateSavedParcelable;

import savedstate.AbsSavedState;

import widgets.SearchViewState;
import widgets.TabState;

import expandable.ExpandableState;

import fallback.FallbackState;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.b1_2;
import androidx.appcompat.widget.r1_2;
import androidx.fragment.app.G_2;
import androidx.recyclerview.widget.b0_2;

import com.google.android.material.textfield.I_2;

/**
 * Calls the constructor with Parcel and (optional) ClassLoader of the saved-state type selected
 * by kind.
 */

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {

    /**
     * Fixed at construction, so each instance serves a single state type. A separate creator is
     * built per CREATOR, as CheckableSavedState does with kind 0.
     */
    public final int kind;

/**
 * The kind chosen here decides every object this creator builds or allocates for the life of the
 * instance.
 */
public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
                        case 0:
return new CheckableSavedState(parcel, null);
            case 1:
            // Reading the superstate slot consumes it from the parcel even when it is null. A
            // non-null superstate is rejected with IllegalStateException, because the returned
            // EMPTY_STATE is one static instance that carries none.
            if (parcel.readParcelable(null) != null) {
        throw new IllegalStateException("superState must be null");
    }
    return AbsSavedState.EMPTY_STATE;
        case 2:
// Kinds 2 to 4 and 12 build the widget, parcel and expandable state types named here, each through
// its (Parcel, ClassLoader) constructor.
return new SearchViewState(parcel, null);
            case 3:
return new TabState(parcel, null);
            case 4:
return new StateSavedParcelable(parcel, null);
        case 5:
return new b1_2(parcel, null);
            case 6:
return new r1_2(parcel, null);
            case 7:
return new androidx.drawerlayout.widget.f_2(parcel, null);
            case 8:
return new G_2(parcel, null);
            case 9:
return new b0_2(parcel, null);
            case 10:
return new com.google.android.material.bottomsheet.d_2(parcel, null);
            case 11:
return new I_2(parcel, null);
            case 12:
return new ExpandableState(parcel, null);
            // Any kind other than 0 to 12, including negative values, builds a FallbackState. A
            // mistyped kind therefore yields that type silently instead of failing.
            default:
return new FallbackState(parcel, null);
        }
    }

  @Override
  public final Object[] newArray(int size) {
       switch (kind) {
                        case 0:return new CheckableSavedState[size];
            // Kind 1 allocates the base type, because its elements are the empty state instance
            // rather than a subclass.
            case 1:return new AbsSavedState[size];
            case 2:return new SearchViewState[size];
            case 3:return new TabState[size];
            case 4:return new StateSavedParcelable[size];
            case 5:return new b1_2[size];
            case 6:return new r1_2[size];
            case 7:return new androidx.drawerlayout.widget.f_2[size];
            case 8:return new G_2[size];
            case 9:return new b0_2[size];
            case 10: return new com.google.android.material.bottomsheet.d_2[size];
            case 11:return new I_2[size];
            case 12:return new ExpandableState[size];
            default:return new FallbackState[size];
        }
  }

  @Override
  public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
       switch (kind) {
            case 0:
return new CheckableSavedState(parcel, classLoader);

                    case 1:
                                            // Same check as the one-argument form, except that the
                                            // superstate slot is read through the caller's loader.
                                            if (parcel.readParcelable(classLoader) != null) {
        throw new IllegalStateException("superState must be null");
    }
    return AbsSavedState.EMPTY_STATE;
                                                                        case 2:
                            return new SearchViewState(parcel, classLoader);

                                                                                                    case 3:
                                            return new TabState(parcel, classLoader);

                                                                                                                                case 4:
                                                            // Kinds 2 through 12 differ from the one-argument
                                                            // overload only in the loader they forward.
                                                            // Reordering a case here without changing the other
                                                            // two switches pairs kinds with the wrong types.
                                                            return new StateSavedParcelable(parcel, classLoader);

                                                                                                                                                                        case 5:
                                                                                return new b1_2(parcel, classLoader);

                                                                                                                                                                                                    case 6:
                                                                                                    return new r1_2(parcel, classLoader);

                                                                                                                                                                                                                                                case 7:
                                                                                                                                return new androidx.drawerlayout.widget.f_2(parcel, classLoader);

                                                                                                                                                                                                                                                                                             case 8:
                                                                                                                                                                            return new G_2(parcel, classLoader);

                                                                                                                                                                                                                                                                                                                                         case 9:
                                                                                                                                                                                                                return new b0_2(parcel, classLoader);

                                                                                                                                                                                                                                                                                                                                                                                      case 10:
                                                                                                                                                                                                                                                                                return new com.google.android.material.bottomsheet.d_2(parcel, classLoader);

                                                                                                                                                                                                                                                                                                                                                                                                                                case 11:
                                                                                                                                                                                                                                                                                                                return new I_2(parcel, classLoader);

                                                                                                                                                                                                                                                                                                                                                                                                                                                            case 12:
                                                                                                                                                                                                                                                                                                                                return new ExpandableState(parcel, classLoader);

                                                                                                                                                                                                                                                                                                                                                                                                                                                                        // Matches the defaults of the other two switches, so
                                                                                                                                                                                                                                                                                                                                                                                                                                                                        // an unknown kind creates and allocates the same
                                                                                                                                                                                                                                                                                                                                                                                                                                                                        // FallbackState type.
                                                                                                                                                                                                                                                                                                                                                                                                                                                                        default:
                                                                                                                                                                                                                                                                                                                                                return new FallbackState(parcel, classLoader);
       }
  }
}
