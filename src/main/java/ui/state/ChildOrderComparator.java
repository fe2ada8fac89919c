/*
 * Orders objects in one of three ways chosen by kind, using target as the context that ordering
 * needs. Kind 0 sorts a toggle group's MaterialButtons by the C_3 flag, then by pressed state,
 * then by child index. Kind 1 and the default forward target and both objects to a static helper.
 */
package ui.state;

import com.facebook.react.modules.core.JavaTimerManager;
import com.facebook.react.uimanager.ViewGroupDrawingOrderHelper;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import drawing.DrawingOrderState;

import java.util.Comparator;

public final class ChildOrderComparator implements Comparator {

  public final int kind;

  public final Object target;

  public ChildOrderComparator(Object target, int kind) {
    this.kind=kind;
    this.target=target;
  }

  @Override
  public int compare(Object o1, Object o2) {
    switch (kind) {
      case 0:
          MaterialButton button1 = (MaterialButton) o1;
          MaterialButton button2 = (MaterialButton) o2;
          // Unchecked buttons sort first.
              int result =
              Boolean.valueOf(button1.C_3).compareTo(button2.C_3);
          // Boolean.compareTo ranks false below true, which is what puts false-flagged buttons
          // first. Later keys are consulted only on a tie.
          if (result == 0) {
            // Then unpressed buttons sort first.
                  result = Boolean.valueOf(button1.isPressed()).compareTo(button2.isPressed());
            if (result == 0) {
              // Child index breaks the final tie. With equal flags and press state, buttons at
              // indices 3 and 1 give a positive result, so index 1 sorts first. Target is cast to
              // the group only on this path.
              MaterialButtonToggleGroup group = (MaterialButtonToggleGroup) target;
              // Then by position in the group.
                      result = Integer.compare(
                  group.indexOfChild(button1),  group.indexOfChild(button2));
            }
          }
          return result;
    
          case 1:
              com.facebook.react.modules.core.a_2 timerTarget = (com.facebook.react.modules.core.a_2) target;
              return JavaTimerManager.b(timerTarget, o1, o2);
            
            default:
                DrawingOrderState drawingOrderState = (DrawingOrderState) target;
              return ViewGroupDrawingOrderHelper.a(drawingOrderState, o1, o2);
}
  }
}
