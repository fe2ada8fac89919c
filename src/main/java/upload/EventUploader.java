package upload;

/** Runs send tasks for the scheduler (see UploadExecutor). */
public interface EventUploader {
}
