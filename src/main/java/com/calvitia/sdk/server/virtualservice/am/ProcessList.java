/*
 * Tracks virtual app processes that run inside numbered stub processes, from reserving a stub id
 * through binding the app to the live process. startProcess reserves or reuses a record, then
 * bindProcessLocked calls the stub's content provider, links to the returned client binder and
 * registers the record by pid. Records being started sit in pendingStarts, keyed by stub id, until
 * binding ends; running records sit in stubProcesses, keyed by pid; both maps are guarded by the
 * stubProcesses monitor. After each successful bind, a background handler thread refills a pool of
 * nameless preheated stub processes that later starts can take over. Death listeners are told when
 * a bound client binder dies.
 */
package com.calvitia.sdk.server.virtualservice.am;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ConditionVariable;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemClock;
import android.os.UserHandle;
import android.text.TextUtils;
import android.util.SparseArray;

import com.calvitia.sdk.client.IHostApplicationThread;
import com.calvitia.sdk.client.IVirtualClient;
import com.calvitia.sdk.compat.PermissionUtils;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.event.EventDispatcher;
import com.calvitia.sdk.host.HostApplicationThreads;
import com.calvitia.sdk.jni.Native;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.proxy.RequestPermissionsActivity;
import com.calvitia.sdk.proxy.StubProcessNames;
import com.calvitia.sdk.proxy.ProxyUserHandle;
import com.calvitia.sdk.server.IRequestPermissionsResult;
import com.calvitia.sdk.server.customservice.config.ConfigurationManagerService;
import com.calvitia.sdk.server.virtualservice.pm.PackageSettingEx;
import com.calvitia.sdk.server.virtualservice.pm.VirtualPackageManagerService;
import com.calvitia.sdk.utils.PrintUtils;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ProcessList {

	/**
	 * Guarded by its own monitor rather than the stubProcesses lock, so listener changes never
	 * contend with process bookkeeping.
	 */
	private final List<ProcessDiedListener> listeners = new ArrayList<>();
	/**
	 * Running processes keyed by pid (see addProcess), not by stub id; this object's monitor also
	 * guards pendingStarts.
	 */
	private final SparseArray<ProcessRecord> stubProcesses;
	/**
	 * Records keyed by stub id from the moment an id is reserved until binding finishes or a
	 * preheat call fails; holding an entry keeps that id out of findFreeStubId.
	 */
	private final SparseArray<ProcessRecord> pendingStarts = new SparseArray<>();
	/**
	 * Runs preheatProcesses serially on its own thread so stub providers are not called on the
	 * caller's thread.
	 */
	private final Handler handler;

	public ProcessList() {
		stubProcesses = new SparseArray<>();
		HandlerThread preheatProcessThread =
				new HandlerThread("preheat-process-thread");
		preheatProcessThread.start();
		handler = new Handler(preheatProcessThread.getLooper());
	}

	private void removePendingStart(ProcessRecord process) {
		synchronized (stubProcesses) {
			pendingStarts.remove(process.stubId);
		}
	}

	/**
	 * Counts only pending records that report isPreheated, so pending records that carry a process
	 * name are not counted toward the pool limit.
	 */
	private int getPreheatProcessCount() {
		int totalPreheatProcessCount = 0;
		synchronized (stubProcesses) {
			for (int i = 0; i < pendingStarts.size(); i++) {
				ProcessRecord process =
						pendingStarts.valueAt(i);
				if (process.isPreheated()) {
					totalPreheatProcessCount ++;
				}
			}
		}
		return totalPreheatProcessCount;
	}

	/**
	 * Reads pendingStarts without locking; its caller in startProcess already holds the
	 * stubProcesses monitor.
	 */
	private ProcessRecord getPreheatedPendingProcess(int stubId) {
		ProcessRecord process = pendingStarts.get(stubId);
		return process != null && process.isPreheated() ? process : null;
	}

	public void removeProcessDiedListener(ProcessDiedListener listener) {
		synchronized (listeners) {
			listeners.remove(listener);
		}
	}

	public void addProcessDiedListener(ProcessDiedListener listener) {
		synchronized (listeners) {
			listeners.add(listener);
		}
	}

	/**
	 * Returns an already running record for the same name and user without binding again;
	 * otherwise binds a new, reused or preheated record. A stubId of -1 lets the list choose the
	 * id; isolated starts always create a fresh record at the given id.
	 */
	public ProcessRecord startProcess(String packageName, String processName,
											int stubId, int userId, boolean isolated) throws Exception {
		// check package exists
		PackageSettingEx ps = VirtualPackageManagerService.getDefault()
				.getPackageSetting(packageName);
		if (ps == null) {
			throw new PackageManager.NameNotFoundException("[" + packageName + "] not installed");
		}
		// check package was installing
		final String referrer = VirtualPackageManagerService.getDefault().getReferrer(packageName);
		// Checked before any record is reserved, so a rejected start leaves no pending entry
		// behind.
		if (VirtualPackageManagerService.getDefault().isPackageInstallationInProgress(packageName)) {
			throw new IllegalStateException("[" + packageName + "] is installing");
		}
		ProcessRecord process;
		// At most two passes: if a start with this name is pending, wait once for it and look
		// again; a second pending hit means the first start neither finished nor cleared, and an
		// error is raised.
		if (stubId == -1) { // find the most appropriate process
			boolean waited = false;
			boolean waitResult = false;
			ProcessRecord startingProcess;
			// prevent create multi process with the same name at same time
			while (true) {
				ProcessRecord starting;
				synchronized (stubProcesses) {
					// A hit here also covers the second pass, where the awaited start has finished
					// and registered its process.
					ProcessRecord taskExistsProcess = findProcess(processName, userId);
					if (taskExistsProcess != null) {
						return taskExistsProcess;
					}
					starting = findPendingStart(processName);
					if (starting == null) {
						// reuse a preheated process if available, otherwise create a new one
						startingProcess = findPreheatedProcess(referrer, processName);
						if (startingProcess == null) {
							// May return a record with stub id -1 when all ids are in use; the
							// isInvalidStubId check further down turns that into an exception.
							startingProcess = newProcessRecord(processName);
						}
						break;
					}
				}
				if (waited) {
					long startTime = starting.getStartTime();
					EventDispatcher.dispatchErrorWarnEvent("ProcessList",
							"process [" + processName + "] bind wait error "
									+ "waitRet: " + waitResult + " elapsedTime " + startTime
									+ " starting: " + starting, null);
					throw new UnsupportedOperationException("process [" + processName
							+ "] bind wait error waitRet: " + waitResult
							+ " starting: " + starting + "  startTime: " + startTime);
				}
				AppLogger.w("ProcessList wait bindProcess: " + processName);
				// Waits outside the lock so the other start can remove itself from pendingStarts
				// in bindProcessLocked's finally block and signal completion.
				waitResult = starting.waitForStart();
				waited = true;
			}
			process = startingProcess;
		} else {
			synchronized (stubProcesses) {
				if (isolated) {
					process = newProcessRecordLocked(processName, stubId);
				} else {
					ProcessRecord startingProcess = findProcess(processName, userId);
					if (startingProcess != null) {
						// A running process of this name on another stub id cannot be moved, so
						// asking for a different id is rejected rather than returning the running
						// one.
						if (startingProcess.stubId != stubId) {
							throw new InvalidParameterException(
									"process [" + processName + "]  already exists");
						}
						return startingProcess;
					}
					startingProcess = takePreheatedProcess(referrer, processName, stubId);
					if (startingProcess != null) {
						process = startingProcess;
					} else {
						// Without a preheated record the requested id must be unused by both
						// running and pending records.
						if (!isStubIdFree(stubId)) {
							throw new InvalidParameterException("process [" + processName
									+ "] bind fail stubId [" + stubId + "] is not free ");
						}
						process = newProcessRecordLocked(processName, stubId);
					}
				}
			}
		}
		if (process.isInvalidStubId()) {
			throw new InvalidParameterException("process [" + processName
					+ "] bind getId fail");
		}
		// Combines the user id and the package's app id into a per-user uid, which becomes the uid
		// the process is registered with.
		int appId = UserHandle.getUid(userId, ps.appId);
		return bindProcessLocked(process, packageName, processName, appId, userId);
	}

	/**
	 * Iterates a copy of the listeners, so a listener may add or remove listeners during the
	 * callback, and one listener's exception is logged without stopping the rest.
	 */
	public void notifyProcessDied(ProcessRecord process) {
		try {
			List<ProcessDiedListener> listeners;
			synchronized (this.listeners) {
				listeners = new ArrayList<>(this.listeners);
			}
			for (ProcessDiedListener listener : listeners) {
				try {
					listener.onProcessDied(process);
				} catch (Exception e) {
					AppLogger.e("notify process died, " + process + ", " + e.getMessage());
				}
			}
		} catch (Exception e) {
			AppLogger.e("notify process died, " + process, e);
		}
	}

	/**
	 * Matches by process name only, without a user id; callers hold the stubProcesses monitor.
	 */
	private ProcessRecord findPendingStart(String name) {
		for (int i = 0; i < pendingStarts.size(); i++) {
			ProcessRecord process = pendingStarts.valueAt(i);
			if (TextUtils.equals(name, process.processName)) {
				return process;
			}
		}
		return null;
	}

	/**
	 * Converts any Throwable into a null result after reporting it; bindProcessLocked treats null
	 * as a failed start.
	 */
	private Bundle callStubProviderSafely(int stubId, String referrer, String method, Bundle arg) {
		try {
			return callStubProvider(stubId, referrer, method, arg);
		} catch (Throwable e) {
			EventDispatcher.dispatchErrorWarnEvent("ProcessList", "processName [" + (arg != null
					? arg.getString("process_name") : "unknow process") + "] referrer ["
					+ referrer + "] call provider error", e);
			AppLogger.e(e);
		}
		return null;
	}

	private void releaseAllProcesses() {
		List<ProcessRecord> processes = getProcesses();
		for (ProcessRecord process : processes) {
			process.release();
		}
	}

	public List<ProcessRecord> getProcessesByPackage(String packageName) {
		List<ProcessRecord> processes = new ArrayList<>();
		synchronized (stubProcesses) {
			for (int i = 0; i < stubProcesses.size(); i++) {
				ProcessRecord process = stubProcesses.valueAt(i);
				if (process.getPackageNames().contains(packageName)) {
					processes.add(process);
				}
			}
		}
		return processes;
	}

	private ProcessRecord findPreheatedPendingProcess() {
		for (int i = 0; i < pendingStarts.size(); i++) {
			ProcessRecord startingProcess = pendingStarts.valueAt(i);
			if (startingProcess.isPreheated()) {
				return startingProcess;
			}
		}
		return null;
	}

	/**
	 * Only takes preheated records when the referrer is the host package, because preheating is
	 * scheduled only for the host. With an id it returns the preheated record at that id; with -1
	 * it returns the first one found. The record stays in pendingStarts and is renamed so later
	 * name lookups see it as a pending start.
	 */
	private ProcessRecord takePreheatedProcess(String referrer, String name, int stubId) {
		try {
			if (!TextUtils.equals(HostContext.getPackageName(), referrer)) {
				return null;
			}
			ProcessRecord process;
			if (stubId != -1) {
				process = getPreheatedPendingProcess(stubId);
			} else {
				process = findPreheatedPendingProcess();
			}
			if (process != null) {
				process.setProcessName(name);
			}
			return process;
		} catch (Exception e) {
			AppLogger.e(e);
			return null;
		}
	}

	private Bundle callStubProvider(int stubId, final String referrer, String method, Bundle arg) throws Exception {
		final String targetProcessName = StubProcessNames
				.getProcessName(stubId);
		// The stub provider authority is the referrer, then ".calvitia.stub.provider", then the
		// stub's process name, so each stub id maps to its own provider.
		final String authority = referrer + ".calvitia.stub.provider" + targetProcessName;
		final Uri uri = new Uri.Builder().scheme("content").authority(authority).build();
		try {
			return HostContext.getContext().getContentResolver().call(uri, method, null, arg);
		} catch (IllegalArgumentException e) {
			// An IllegalArgumentException from the resolver makes this forward the same URI,
			// method and arguments through the host's main-process client; with no client
			// registered the exception is rethrown.
			IHostApplicationThread mainProcessClient = HostApplicationThreads.get();
			if (mainProcessClient != null) {
				AppLogger.w(e.getMessage() + ", request main process to start process again");
				return mainProcessClient.callContentProvider(uri.toString(), method, null, arg);
			}
			throw e;
		}
	}

	public List<String> getProcessNames() {
        // LinkedHashSet drops duplicate names while keeping the order of stubProcesses.
        Set<String> processNames = new LinkedHashSet<>();
        synchronized (stubProcesses) {
            for (int i = 0; i < stubProcesses.size(); i++) {
                try {
                    ProcessRecord process = stubProcesses.valueAt(i);
                    processNames.add(process.processName);
                } catch (Exception e) {
                    AppLogger.w("get process names [" + i + "] failed , " + e.getMessage());
                }
            }
        }
        return new ArrayList<>(processNames);
	}

	public ProcessRecord getProcess(int pid) {
		synchronized (stubProcesses) {
			return stubProcesses.get(pid);
		}
	}

	/**
	 * Whatever the outcome, the finally block removes the pending entry and signals waiters, so
	 * startProcess callers waiting on this name wake even when binding throws. Start states
	 * advance from 2 to 6 along the way and end at 7; a thrown exception skips the states not yet
	 * reached. The pool refill runs only after success, since an exception leaves before it.
	 */
	private ProcessRecord bindProcessLocked(final ProcessRecord starting,
                                          String packageName,
                                          String processName,
                                          int appId,
                                          int userId) throws Exception {
		try {
            String referrer = VirtualPackageManagerService.getDefault().getReferrer(packageName);
			PackageInfo packageInfo = VirtualPackageManagerService.getDefault()
                    .getPackageInfoAsUser(packageName, 0, userId);
            if (packageInfo == null) {
                throw new NullPointerException("[" + packageName + "] not Installed");
            }
            Bundle initArgs = new Bundle();
            initArgs.putString("package_name", packageName);
            initArgs.putString("process_name", processName);
            initArgs.putInt("stub_id", starting.stubId);
            initArgs.putInt("uid", appId);
            initArgs.putString("referrer", referrer);
            initArgs.putParcelable("package_info", packageInfo);
            initArgs.putLong("version_code", packageInfo.versionCode);
            initArgs.putString("version_name", packageInfo.versionName);
            initArgs.putInt("user_id", userId);
			// Start time is captured only for the elapsed-milliseconds figure in the log below.
			long startTime = SystemClock.uptimeMillis();
			// State 2 marks the record as waiting on the stub provider call; state 3 is set once
			// that call returns, whether or not it succeeded.
			starting.setStartState(2);
            AppLogger.d("ProcessList bindProcessLocked [" + processName + "] stubId = "
					+ starting.stubId + ", referrer = " + referrer);
            Bundle result = callStubProviderSafely(starting.stubId, referrer,
					"_stub_init_process_", initArgs);
			starting.setStartState(3);
            AppLogger.d("ProcessList bindProcessLocked [" + processName + "] stubId = "
					+ starting.stubId + ", referrer = " + referrer + ", "
					+ (SystemClock.uptimeMillis() - startTime) + "ms, "
					+ PrintUtils.toPrintString(result));
            int pid;
            IVirtualClient client;
            if (result == null) {
                throw new UnsupportedOperationException("prepare host process failed ["
                        + processName + "] result = null");
            } else {
                pid = result.getInt("pid");
                final IBinder clientBinder = result.getBinder("client");
                client = IVirtualClient.Stub.asInterface(clientBinder);
                // The stub process already exists at this point, so its pid is killed before
                // failing to avoid leaving an unbound process running.
                if (client == null) {
                    killProcess(pid);
                    throw new UnsupportedOperationException("prepare host process failed ["
                            + processName + "] appThread = null");
                }
                try {
                    // When the client dies, the recipient unlinks itself and notifies the death
                    // listeners with this record; a failed link is only logged and the start
                    // continues.
                    clientBinder.linkToDeath(new IBinder.DeathRecipient() {
                        @Override
                        public void binderDied() {
                            clientBinder.unlinkToDeath(this, 0);
                            notifyProcessDied(starting);
                        }
                    }, 0);
                } catch (RemoteException e) {
                    AppLogger.w(e);
                }
            }
            starting.bind(packageInfo.applicationInfo,
                    appId, pid, userId, client);
			starting.setStartState(4);
            // May block this thread until the permission request is answered.
            requestHostPermissions(starting);
			starting.setStartState(5);
            // Registering by pid also maps that pid to the app uid in native code.
            addProcess(starting);
			starting.setStartState(6);
            AppLogger.d("start process " + starting);
        } finally {
			synchronized (stubProcesses) {
				pendingStarts.remove(starting.stubId);
			}
			starting.setStartState(7);
			AppLogger.d("ProcessList remove PendingStarts [" + processName + "] stubId = " + starting.stubId);
			starting.notifyStartFinished();
		}
		// Called after the finally block so it runs only when binding succeeded; schedulePreheat
		// returns without posting unless the referrer is the host.
		schedulePreheat(VirtualPackageManagerService.getDefault().getReferrer(packageName));
        return starting;
    }

	public ProcessRecord findProcess(String processName, int userId) {
		synchronized (stubProcesses) {
			for (int i = 0; i < stubProcesses.size(); i++) {
				ProcessRecord process = stubProcesses.valueAt(i);
				if (process.processName.equals(processName)
						&& process.userId == userId) {
					return process;
				}
			}
		}
		return null;
	}

	/**
	 * Tops the pool up to the configured maximum. Example: maximum 3 with 1 preheated pending
	 * record gives forkCount 2, so two nameless records are reserved and each stub is asked to
	 * preheat. A negative configured maximum is clamped to 0, which disables preheating.
	 */
	private void preheatProcesses(final String targetPackage) {
		try {
			int maxPreheatCount = Math.max(0, ConfigurationManagerService.getDefault().getConfiguration().getMaxPreheatProcessCount());
			if (maxPreheatCount == 0) {
				return;
			}
			int preheatProcessCount = getPreheatProcessCount();
			if (preheatProcessCount >= maxPreheatCount) {
				AppLogger.w("ProcessList preheat process " + preheatProcessCount + " >= " + maxPreheatCount);
				return;
			}
			int forkCount = maxPreheatCount - preheatProcessCount;
			AppLogger.d("ProcessList preheat process forkCount = " + forkCount
					+ ", preheatProcessCount = " + preheatProcessCount + ", maxPreheatCount = " + maxPreheatCount);
			if (forkCount > 0) {
				for (int i = 0; i < forkCount; i ++) {
					// Reserves a free stub id in pendingStarts before calling the provider; when
					// no id is free the record has id -1 and is skipped.
					ProcessRecord starting = newProcessRecord((String) null);
					if (starting.isInvalidStubId()) {
						AppLogger.w("ProcessList preheat process id unknown");
						continue;
					}
					AppLogger.d("ProcessList _stub_preheat_process_ [" + targetPackage + "] stubId = " + starting.stubId + ", referrer = " + targetPackage);
					IBinder client = null;
					Bundle result;
					try {
						// Calls callStubProvider directly, not the safe wrapper, so a failure
						// reaches the catch below and releases the reserved id.
						result = callStubProvider(starting.stubId, targetPackage, "_stub_preheat_process_", null);
						if (result != null) {
							client = result.getBinder("client");
						}
						if (client != null) {
							// If the preheated process dies before being taken over, its pending
							// entry is removed so its stub id can be reserved again.
							client.linkToDeath(() -> removePendingStart(starting), 0);
							starting.setClient(IVirtualClient.Stub.asInterface(client));
						}
						AppLogger.d("ProcessList preheat process, result = " + PrintUtils.toPrintString(result));
					} catch (Exception e) {
						AppLogger.w(e);
						synchronized (stubProcesses) {
							pendingStarts.remove(starting.stubId);
						}
					}
				}
			}
		} catch (Exception e) {
			AppLogger.w("ProcessList preheat process failed", e);
		}
	}

	/**
	 * Clears the native pid-to-uid mapping before dropping the record; the key is the pid, not the
	 * stub id.
	 */
	public void removeProcess(int pid) {
		synchronized (stubProcesses) {
			Native.setPidSelfUid(pid, -1);
			stubProcesses.remove(pid);
		}
	}

	/**
	 * Asks the host for the app's dangerous permissions only when some are not yet granted and
	 * PermissionUtils says a request is due. The calling thread blocks until the result callback
	 * opens the condition variable.
	 */
	private void requestHostPermissions(ProcessRecord process) {
		String[] installedPackages = VirtualPackageManagerService.getDefault()
				.getDangerousPermissions(process.applicationInfo.packageName);
		if (installedPackages != null && installedPackages.length > 0) {
			if (!PermissionUtils.checkAllGranted(installedPackages)
					&& PermissionUtils.shouldRequestPermissions(installedPackages)) {
				final ConditionVariable lock = new ConditionVariable();
				requestPermissionsFromHost(installedPackages, lock);
				lock.block();
			}
		}
	}

	private ProcessRecord findPreheatedProcess(String referrer, String processName) {
		return takePreheatedProcess(referrer, processName, -1);
	}

	/**
	 * ProxyUserHandle.USER_ALL matches records of every user.
	 */
	public List<ProcessRecord> getProcessesByPackageAsUser(String packageName, int userId) {
		List<ProcessRecord> processes = new ArrayList<>();
		synchronized (stubProcesses) {
			for (int i = 0; i < stubProcesses.size(); i++) {
				ProcessRecord process = stubProcesses.valueAt(i);
				if (process.getPackageNames().contains(packageName)
						&& (process.userId == userId
						|| userId == ProxyUserHandle.USER_ALL)) {
					processes.add(process);
				}
			}
		}
		return processes;
	}

	/**
	 * An empty referrer defaults to the host package; any other non-host referrer leaves the pool
	 * untouched.
	 */
	public void schedulePreheat(String referrer) {
		try {
			if (TextUtils.isEmpty(referrer)) {
				referrer = HostContext.getPackageName();
			}
			if (!HostContext.getPackageName().equals(referrer)) {
				return;
			}
			final String r = referrer;
			handler.post(() -> preheatProcesses(r));
		} catch (Exception e) {
			AppLogger.w("ProcessList preheat process failed", e);
		}
	}

	/**
	 * Ids run from 1 to 99; returns the lowest id used by neither a running nor a pending record,
	 * or -1 when all are taken. Example: running ids 1 and 3 with 2 pending gives 4.
	 */
	public int findFreeStubId() {
        synchronized (stubProcesses) {
            List<Integer> exists = new ArrayList<>();
            for (int i = 0; i < stubProcesses.size(); i++) {
                exists.add(stubProcesses.valueAt(i).stubId);
            }
            for (int i = 1; i < 100; i++) {
                if (!exists.contains(i) && pendingStarts.get(i) == null) {
                    return i;
                }
            }
            return -1;
        }
    }

	public List<IVirtualClient> getClients() {
		List<IVirtualClient> appThreads = new ArrayList<>();
		try {
			synchronized (stubProcesses) {
				for (int i = 0; i < stubProcesses.size(); i++) {
					ProcessRecord process = stubProcesses.valueAt(i);
					if (process.getClient() != null) {
						appThreads.add(process.getClient());
					}
				}
			}
		} catch (Exception e) {
			AppLogger.e(e);
		}
		return appThreads;
	}

	/**
	 * An entry that throws while being read is logged and skipped so the rest are still collected.
	 */
	public List<String> getPackageNames(int userId) {
		Set<String> packageNames = new LinkedHashSet<>();
		synchronized (stubProcesses) {
			for (int i = 0; i < stubProcesses.size(); i++) {
				try {
					ProcessRecord process = stubProcesses.valueAt(i);
					if (process.userId == userId) {
						packageNames.add(process.applicationInfo.packageName);
					}
				} catch (Exception e) {
					AppLogger.w("get package names [" + i + "] failed , " + e.getMessage());
				}
			}
		}
		return new ArrayList<>(packageNames);
	}

	/**
	 * Non-positive pids are logged and never passed to killProcess, and any failure is logged
	 * instead of thrown.
	 */
	public void killProcess(int pid) {
		try {
			if (pid > 0) {
				android.os.Process.killProcess(pid);
				return;
			}
			AppLogger.e("kill process failed, pid is " + pid);
		} catch (Throwable th) {
			AppLogger.e("kill process failed, " + th.getMessage());
		}
	}

	public void addProcess(ProcessRecord process) {
		synchronized (stubProcesses) {
			stubProcesses.put(process.getPid(), process);
			Native.setPidSelfUid(process.getPid(), process.uid);
		}
	}

	/**
	 * Matches a record's process name for the user; when containPackage is false, a package hosted
	 * in the process with that name also counts.
	 */
	public boolean isProcessRunning(String processName, boolean containPackage, int userId) {
		synchronized (stubProcesses) {
			for (int i = 0; i < stubProcesses.size(); i++) {
				ProcessRecord process = stubProcesses.valueAt(i);
				if (process.userId == userId
						&& process.processName.equals(processName)) {
					return true;
				}
				if (process.userId == userId
						&& !containPackage
						&& process.getPackageNames().contains(processName)) {
					return true;
				}
			}
		}
		return false;
	}

	public List<ProcessRecord> getProcesses() {
		List<ProcessRecord> processes = new ArrayList<>();
		synchronized (stubProcesses) {
			for (int i = 0; i < stubProcesses.size(); i++) {
				ProcessRecord process = stubProcesses.valueAt(i);
				processes.add(process);
			}
		}
		return processes;
	}

	/**
	 * Reserves the id by putting the record in pendingStarts with start state 1. A stubId of -1
	 * picks a free id; when none is left the returned record has id -1 and is not registered
	 * anywhere. An empty name uses the constructor without a process name, which is how preheat
	 * records are made.
	 */
	private ProcessRecord newProcessRecordLocked(String processName, int stubId) {
        ProcessRecord process = null;
		synchronized (stubProcesses) {
			if (stubId == -1) {
                stubId = findFreeStubId();
            }
			if (stubId != -1) {
                if (!TextUtils.isEmpty(processName)) {
                    process = new ProcessRecord(stubId, processName);
                } else {
                    process = new ProcessRecord(stubId);
                }
                process.setStartState(1);
                AppLogger.d("ProcessList newProcessRecordLocked [" + processName + "] stubId = " + stubId);
                pendingStarts.put(stubId, process);
            }
		}
        if (process == null) {
            process = new ProcessRecord(-1);
        }
		return process;
	}

	/**
	 * The callback opens the condition variable in its finally block, so the blocked caller
	 * resumes even when recording the results throws. Below API 23 there is no runtime request and
	 * the lock opens at once.
	 */
	private void requestPermissionsFromHost(String[] installedApks2Install, final ConditionVariable lock) {
		if (Build.VERSION.SDK_INT >= 23) {
			RequestPermissionsActivity.requestPermissions(HostContext.getContext(),
					installedApks2Install, new IRequestPermissionsResult.Stub() {
						@Override
						public boolean onResult(int requestCode, String[] permissions,
												int[] grantResults) throws RemoteException {
							try {
								PermissionUtils.recordResults(permissions, grantResults);
								return PermissionUtils
										.allGranted(grantResults);
							} catch (Exception e) {
								AppLogger.e(e);
							} finally {
								lock.open();
							}
							return false;
						}
					});
		} else {
			lock.open();
		}
	}

	private ProcessRecord newProcessRecord(String processName) {
		return newProcessRecordLocked(processName, -1);
	}

	/**
	 * An id counts as taken when it is pending or used by any running record; running records are
	 * scanned by value because stubProcesses is keyed by pid.
	 */
	public boolean isStubIdFree(int stubId) {
        synchronized (stubProcesses) {
            if (pendingStarts.get(stubId) != null) {
                return false;
            }
            for (int i = 0; i < stubProcesses.size(); i++) {
                final ProcessRecord process = stubProcesses.valueAt(i);
                if (stubId == process.stubId) {
                    return false;
                }
            }
        }
        return true;
    }
}
