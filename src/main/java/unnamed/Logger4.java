package unnamed;

/**
 * Logging sink whose level can be read back and changed at run time.
 */
public interface Logger4 {
	void log(@Jd3 String tag, int priority, @Hf3 String msg, @Hf3 Throwable t);
	
	void setLevel(int level);
	
	int getLevel();
}
