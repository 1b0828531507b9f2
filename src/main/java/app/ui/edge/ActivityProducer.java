/*
 * Supplies one provider of the activity's view model setup for each kind: 4 gives the default
 * factory, 5 the ViewModelStore, and any other kind the default creation extras. Each call asks
 * the activity again.
 */
package app.ui.edge;

import com.rendavik.ghana.MainActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityProducer implements Function0 {
   public final int kind;
   public final MainActivity activity;

   public ActivityProducer(MainActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 4:
         return this.activity.getDefaultViewModelProviderFactory();
      case 5:
         return this.activity.getViewModelStore();
      default:
         return this.activity.getDefaultViewModelCreationExtras();
      }
   }
}
