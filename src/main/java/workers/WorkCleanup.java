package workers;

import android.database.Cursor;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import workconfig.WorkScheduler;

public final class WorkCleanup {
    /**
     * After a cancel: waiting work takes the freed room on every worker, up to the limit, and the
     * tags of work that is neither held nor waiting are deleted.
     */
    public static void cleanUp(WorkScheduler scheduler, WorkDatabase database, List<Worker> workers) {
        if (workers.isEmpty()) {
            return;
        }
        Set<String> live = new HashSet<>();
        for (Worker worker : workers) {
            live.addAll(worker.scheduled);
        }
        while (live.size() < scheduler.maxSchedulerLimit && !scheduler.pending.isEmpty()) {
            String id = scheduler.pending.poll();
            live.add(id);
            for (Worker worker : workers) {
                worker.schedule(id);
            }
        }
        live.addAll(scheduler.pending);
        List<String> stale = new ArrayList<>();
        try (Cursor cursor = database.db.rawQuery("SELECT DISTINCT work_spec_id FROM worktag", null)) {
            while (cursor.moveToNext()) {
                if (!live.contains(cursor.getString(0))) {
                    stale.add(cursor.getString(0));
                }
            }
        }
        for (String id : stale) {
            database.db.delete("worktag", "work_spec_id=?", new String[] {id});
        }
    }
}
