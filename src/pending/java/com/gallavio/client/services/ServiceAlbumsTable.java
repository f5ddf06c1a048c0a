package com.gallavio.client.services;

import com.gallavio.client.controller.Controller;
import com.gallavio.concurrent.Task;
import com.gallavio.concurrent.TaskExecutor;
import com.gallavio.storage.Table;
import com.gallavio.storage.TableFactory;
import com.gallavio.storage.Tuple;
import com.gallavio.util.Log;

import java.io.IOException;
import java.util.Vector;

/**
 * Local cache of the albums of every authorized service that supports albums. It is filled only by
 * a refresh task that runs on the given executor.
 */
public class ServiceAlbumsTable {

	// Table ID
    public static final String ALBUM_ID                       = "_id";
	// Album GUID
    public static final String ALBUM_GUID               = "album_guid";
	// Service name
	public static final String ALBUM_SERVICE_NAME       = "service_name";
	// Album name
	public static final String ALBUM_NAME               = "album_name";
	// Album privacy
	public static final String ALBUM_PRIVACY 			= "album_privacy";
	
	/**
	 * Error codes reported to RefreshListener.onRefreshCompleted. ERROR_CODE_NONE means the
	 * refresh raised no exception.
	 */
	public static final int ERROR_CODE_NONE   = -1;
	public static final int ERROR_CODE_GENERIC = 1000;
	public static final int ERROR_CODE_NETWORK = 1001;
	
	private static final String TAG_LOG =  ServiceAlbumsTable.class.getSimpleName();

	private static final String[] SERVICE_COL_NAMES = {
		ALBUM_ID,
		ALBUM_GUID,
		ALBUM_SERVICE_NAME,
		ALBUM_NAME,
		ALBUM_PRIVACY
	};

	/**
	 * Type codes are indexed like SERVICE_COL_NAMES, so both arrays must keep the same order and
	 * length.
	 */
	private static final int[] SERVICE_COL_TYPES = {
		1,         // ALBUM_ID
		0,         // ALBUM_GUID
		0,         // ALBUM_SERVICE_NAME
		0,         // ALBUM_NAME
		0          // ALBUM_PRIVACY
	};
	
	/** 
	 * The table
	 */
	private Table table                  = null;

	/**
	 * Handles the access to the service cache
	 */
	private ExternalServiceCache externalServiceCache = null;
	
    /**
     * Used to execute the refresh task
     */
    private TaskExecutor taskExecutor;

    /**
     * Priority used to schedule the refresh task
     */
    private final int refreshTaskPriority;
    /**
     * Used to refresh the album cache from the server
     */
    protected ExternalServiceHandler externalServiceHandler;
    
	/**
	 * Constructor
	 */
	public ServiceAlbumsTable(Controller c, TaskExecutor taskExecutor, int priority) {		
		this.taskExecutor = taskExecutor;
		this.refreshTaskPriority = priority;

		// This handler is used only for the blocking getServiceAlbums call inside the refresh
		// task. The task already runs on an executor, so the handler's own priority is not used
		// here.
		externalServiceHandler = new ExternalServiceHandler(c, taskExecutor, -1);

		externalServiceCache = c.getExternalServiceCache();
		TableFactory factory = TableFactory.getInstance();
		// Column 0, ALBUM_ID, is passed as the key column of the table.
		table = factory.getStringTable("service_albums", SERVICE_COL_NAMES, SERVICE_COL_TYPES, 0, true);
	}

	/**
	 * Refresh the table from the server.
	 */
	public void refresh() {
		refresh(null);
	}
	
	/**
	 * Refresh listener interface.
	 */
	public interface RefreshListener {
		/**
		 * Called when the refresh starts.
		 */
		public void onRefreshStarted();
		/**
		 * Called when the refresh completes.
		 * @param hadErrors indicates if there were errors during the refresh.
		 * @param errorCode the last error code, or ERROR_CODE_NONE
		 */
		public void onRefreshCompleted(boolean hadErrors, int errorCode);
	}
	
	/**
	 * Refresh the table from the server.
	 * @param listener is invoked when the refresh starts and ends.
	 */
	public void refresh(RefreshListener listener) {
		RefreshTask refreshTask = new RefreshTask(listener);
		// Returns at once. The listener is called later, on the executor's thread.
		taskExecutor.scheduleTaskWithPriority(refreshTask, refreshTaskPriority);
	}
	
    /**
     * A RefreshTask is used to load the album
     * data from the server.
     */
    private class RefreshTask implements Task {
    	
    	private RefreshListener listener = null; 

    	private boolean hadErrors        = false;

    	private int lastErrorCode        = ERROR_CODE_NONE;
    	
    	public RefreshTask(RefreshListener listener) {
    		this.listener = listener;
    	}

        /**
         * Returns the task id
         */
        public String getId() {
            return "ServiceAlbumsCache.RefreshTask";
        }

        /**
         * Executes the task
         */
        public void run(){            
        	
        	// Resets the error state so that a task object run more than once does not report
        	// errors from an earlier run.
        	hadErrors       = false;
        	lastErrorCode   = ERROR_CODE_NONE;

            if (listener != null) {
            	listener.onRefreshStarted();
            }

            try {
            	table.open();

            	// The whole table is cleared and rebuilt on every refresh. When an exception is
            	// thrown before save, the reset and any partial inserts are never saved.
            	table.reset();
            	            	
            	Vector services = externalServiceCache.getCachedServices();
            	for (int i=0; i<services.size(); ++i) {
                	Service service = (Service)services.elementAt(i);
                	// Albums are fetched only for services that support albums and are authorized.
                	if (!service.hasAlbums() || !service.isAuthorized()) {
                		continue;
                	}
            		Vector albums = externalServiceHandler.getServiceAlbums(service);            		
            		
            		for (int j=0; j<albums.size(); ++j) {
            			Album album = (Album)albums.elementAt(j);
            			Tuple row = createAlbumTuple(album, service);
            			table.insert(row);
            		}
            	}
            	
            	table.save();

            	
            } catch (Exception e) {
            	Log.error(TAG_LOG, "Failed to refresh services cache", e);
            	hadErrors = true;
            	// Only IOException is reported as a network error. Every other exception is
            	// reported as ERROR_CODE_GENERIC.
            	if (e instanceof IOException) {
            		lastErrorCode = ERROR_CODE_NETWORK;
            	} else {
            		lastErrorCode = ERROR_CODE_GENERIC;
            	}
            } finally {
	       		try {
	       			// Errors on close are ignored so that the listener is always told the refresh
	       			// has completed.
	       			table.close();
	    		} catch (Exception e1) {
				}
          		if (listener != null) {
          			listener.onRefreshCompleted(hadErrors, lastErrorCode);
          		}
            }
       }

		/**
		 * ALBUM_ID is not set here, so its value is left to the table.
		 */
		private Tuple createAlbumTuple(Album album, Service service) {
			Tuple row = table.createNewRow();

			row.setField(table.getColIndexOrThrow(ServiceAlbumsTable.ALBUM_SERVICE_NAME), service.getServiceName());
			row.setField(table.getColIndexOrThrow(ServiceAlbumsTable.ALBUM_GUID), album.getId());
			row.setField(table.getColIndexOrThrow(ServiceAlbumsTable.ALBUM_NAME), album.getName());
			row.setField(table.getColIndexOrThrow(ServiceAlbumsTable.ALBUM_PRIVACY), album.getPrivacy());

			return row;
		}
		
    	/**
    	 * -1 means a failed refresh is never rescheduled.
    	 */
    	public long shallBeRescheduled(int failureCount, Throwable t) {
    		return -1;
    	}
    }

    	/**
    	 * Returns the Table
    	 * 
    	 * @return the Table or null
    	 */
    	public Table getTable() {
    		return table;
    	}
}
