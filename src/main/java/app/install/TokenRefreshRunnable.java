/*
 * Runs one task for an InstallationService: either the service's execute method or one refresh
 * pass over the stored installation entry. The pass reads the entry while holding the class-wide
 * lock and a cross-process lock. Outside those locks it registers or refreshes the entry, saves it
 * and reports the change. It then calls either the listeners or the failure callback, depending on
 * the new status.
 */
package app.install;

import java.io.IOException;

import app.lock.ProcessLock;
import app.service.AppInstance;
import app.store.InstallationEntry;

public final class TokenRefreshRunnable implements Runnable {
    /**
     * Only kind 1 runs the refresh pass; 0 and every other value call execute.
     */
    public final int kind;
    public final InstallationService owner;

    public TokenRefreshRunnable(InstallationService service, int kind) {
        this.kind = kind;
        this.owner = service;
    }

    @Override
    public final void run() {
        InstallationEntry updated;
        switch (this.kind) {
            case 0:
                this.owner.execute();
                return;
            case 1:
                InstallationService service = this.owner;
                InstallationEntry current;
                synchronized (InstallationService.lock) {
                    AppInstance app = service.app;
                    app.verify();
                    // ProcessLock.acquire may return null, so release is guarded, and the finally
                    // block frees the lock even if readEntry throws.
                    ProcessLock processLock = ProcessLock.acquire(app.context);
                    try {
                        current = service.store.readEntry();
                    } finally {
                        if (processLock != null) {
                            processLock.release();
                        }
                    }
                }
                // registerEntry and refreshEntry run after both locks are released, so the locks
                // are held only while reading.
                try {
                    int status = current.status;
                    // Statuses 5 and 3 lead to registration. Otherwise the checker decides whether
                    // to refresh, and if it does not, the pass ends without saving or notifying.
                    if (status == 5 || status == 3) {
                        updated = service.registerEntry(current);
                    } else if (service.checker.needsRefresh(current)) {
                        updated = service.refreshEntry(current);
                    } else {
                        return;
                    }
                } catch (InstallationException e) {
                    service.notifyFailure(e);
                    return;
                }
                service.saveEntry(updated);
                service.onEntryChanged(current, updated);
                // Only status 4 passes the entry's id to updateId.
                if (updated.status == 4) {
                    service.updateId(updated.id);
                }
                int newStatus = updated.status;
                // After saving, status 5 reports an InstallationException, 2 or 1 reports an
                // IOException, and any other status goes to notifyListeners.
                if (newStatus == 5) {
                    service.notifyFailure(new InstallationException());
                    return;
                } else if (newStatus == 2 || newStatus == 1) {
                    service.notifyFailure(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
                    return;
                } else {
                    service.notifyListeners(updated);
                    return;
                }
            default:
                this.owner.execute();
                return;
        }
    }
}
