/*
 * Event carrying one MusicCreateStoryVo, set in the constructor and read through
 * getMusicCreateStoryVo; the field is package-visible and not final.
 */
package tr.com.sysabex.data.bus;

import androidx.annotation.NonNull;

import tr.com.sysabex.data.ui.MusicCreateStoryVo;

public class MusicPlayingEvent
{
  MusicCreateStoryVo musicCreateStoryVo;
  
  public MusicPlayingEvent(@NonNull MusicCreateStoryVo musicCreateStoryVo)
  {
    this.musicCreateStoryVo = musicCreateStoryVo;
  }
  
  public MusicCreateStoryVo getMusicCreateStoryVo()
  {
    return musicCreateStoryVo;
  }
}
