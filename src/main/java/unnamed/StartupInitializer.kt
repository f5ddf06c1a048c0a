/*
 * Sets up two process-wide services at start. First it hands TypeMapper an instance of each
 * converter listed here. Then it creates the JobManager singleton and adds the creator that builds
 * sync jobs. Both steps have to finish before other code calls TypeMapper.convert or
 * JobManager.instance(), so init must run ahead of them.
 */
package unnamed

import android.app.Application
import com.evernote.android.job.JobManager
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.mapper.converter.*
import tr.com.sysabex.synchronization.SyncJobCreator

/**
 * The application's first start step (LifeBoxApplication.initDependencies): what the rest of the app
 * takes as set up before any screen runs.
 */
object StartupInitializer {

    /**
     * JvmStatic exposes init as a static method, so Java callers can write
     * StartupInitializer.init(application) without going through INSTANCE. The application is used
     * only by JobManager.create.
     */
    @JvmStatic
    fun init(application: Application) {
        // TypeMapper.convert is called across the app and finds nothing unless the converters are
        // registered; one instance of each converter of data/mapper/converter.
        TypeMapper.registerConverters(
            listOf(
                AccountInfoEntityToSubscriptionInfoVoConverter(),
                AddressEntityToContactDetailsItemVoConverter(),
                AiPhotoQuotaEntityToAiPhotoQuotaVoConverter(),
                AutoSyncFolderItemVoToMediaFolderDboConverter(),
                DeviceEntityToContactDetailsItemVoConverter(),
                FamilyShareInvitationEntityToFamilySharingInvitationVoConverter(),
                FileMemberEntityToSharingInfoVoConverter(),
                ImportStatusEntityToConnectedAccountsVoConverter(),
                InvitedAccountEntityToSharingContactInfoVoConverter(),
                MediaFolderEntityToAutoSyncFolderItemVoConverter(),
                PeopleItemEntityToPeopleItemVoConverter(),
                PrivateShareContactEntityToSharingContactVoConverter(),
                RecognitionEntityToAddNameItemVoConverter(),
                SecurityQuestionEntityToSecurityQuestionVoConverter(),
                SlideshowMusicEntityToMusicCreateStoryConverter(),
                StarsCampaignLinkEntityToStarsLinkVoConverter(),
                StarsCampaignParticipantsEntityToStarsParticipantsVoConverter(),
                StickerEntityToStickerItemVoConverter(),
                AccountInfoEntityToProfileVoConverter(),
                AccountInfoEntityToSettingInfoVoConverter(),
                AccountInternetDataUsageEntityToInternetDataUsageVoConverter(),
                AccountUsageEntityToUsageVoConverter(),
                AlbumEntityToAlbumCountInfoVoConverter(),
                AlbumEntityToAlbumInfoVoConverter(),
                AlbumEntityToMyStreamItemVoConverter(),
                AlbumEntityToPersonalAlbumVoConverter(),
                AlbumEntityToRecognitionItemVoConverter(),
                AlbumItemToBaseFileItemVoConverter(),
                AlbumItemsVoToBaseFileItemVoConverter(),
                BackupVersionToBackupHistoryItemVoConverter(),
                BackupVersionToContactSyncStatusConverter(),
                BaseFileItemVoToDownloadFileEntityConverter(),
                BaseFileItemVoToFileInfoDboConverter(),
                BaseSelectableItemVoToFileInfoDboConverter(),
                CampaignsCardEntityToCardEntityVoConverter(),
                ContactEntityToContactItemVoConverter(),
                CountryToCountryItemVoConverter(),
                DisplayNameToDuplicateContactItemVoConverter(),
                FamilyShareMemberEntityToFamilyShareMemberVoConverter(),
                FamilyShareMembersEntityToManageFamilyShareVoConverter(),
                FeaturePackEntityToSubscriptionItemVoConverter(),
                FileInfoDboToMediaItemVoConverter(),
                FileInfoDboToPreviewItemVoConverter(),
                FileInfoEntityToBaseFileItemVoConverter(),
                FileInfoEntityToDocumentCardImageItemVoConverter(),
                FileInfoEntityToFileInfoDboConverter(),
                FileInfoEntityToFileInfoVoConverter(),
                FileInfoEntityToFileItemVoConverter(),
                FileInfoEntityToForYouFileItemVoConverter(),
                FileInfoEntityToMediaItemVoConverter(),
                FileInfoEntityToMusicCreateStoryConverter(),
                FileInfoEntityToMusicItemVoConverter(),
                FileInfoEntityToMyStreamItemVoConverter(),
                FileInfoEntityToPreviewItemVoConverter(),
                FileInfoEntityToRecognitionItemVoConverter(),
                FileInfoEntityToSongVoConverter(),
                FileInfoEntityToSyncDboConverter(),
                FileItemVoToBaseFileItemVoConverter(),
                FileItemVoToFileInfoDboConverter(),
                FileItemVoToSongVoConverter(),
                FileMemberEntityToPrivateShareMemberInfoVoConverter(),
                ForYouFileItemVoToFileItemPreviewVoConverter(),
                ForYouFileItemVoToMediaItemVoConverter(),
                GenerateAlbumToForYouGenerateItemVoConverter(),
                InstaPickAnalyzeDetailsEntityToInstaPickDetailsVoConverter(),
                InstaPickCountEntityToInstaPickHistoryVoConverter(),
                LocalFileEntityToSyncDboConverter(),
                LoginSettingsVoToAuthenticationSettingsEntityConverter(),
                MediaItemVoToFileInfoDboConverter(),
                MediaItemVoToPhotoEntityConverter(),
                MediaItemVoWrapperToEmptyMediaItemVoConverter(),
                MetadataEntityToMetadataVoConverter(),
                MusicItemVoToSongVoConverter(),
                PhotoAlbumQuickScrollVoToBaseFileItemVoConverter(),
                PhotoPickCampaignEntityToPhotopickCampaignVoConverter(),
                PreviewItemVoToFileInfoDboConverter(),
                PreviewItemVoToPhotoEntityConverter(),
                RecentlyActivitiesEntityToRecentlyActivitiesVoConverter(),
                RecognitionEntityToMyStreamItemVoConverter(),
                RecognitionEntityToRecognitionItemVoConverter(),
                RecognitionItemVoToMediaItemVoConverter(),
                SettingInfoVoToPasswordAndAccountSecurityParametersConverter(),
                SharedFileAccessEntityToPrivateShareFileAccessItemVoConverter(),
                SharedFileInfoEntityToFileInfoEntityConverter(),
                SharedFileInfoEntityToFileInfoVoConverter(),
                SharedFileInfoEntityToSharedFileItemVoConverter(),
                SharedFileItemVoToFileInfoDboConverter(),
                SharedFileItemVoToSongVoConverter(),
                SongVoToBaseFileItemVoConverter(),
                SpotifyImportedPlaylistEntityToSpotifyPlaylistItemVoConverter(),
                SpotifyImportedSongEntityToSpotifySongItemVoConverter(),
                SpotifyPlaylistEntityToSpotifyPlaylistItemVoConverter(),
                SpotifySongEntityToSpotifySongItemVoConverter(),
                SubscriptionEntityToPremiumSubscriptionItemVoConverter(),
                SubscriptionEntityToSubscriptionItemVoConverter(),
                SuggestSearchEntityToRecognitionItemVoConverter(),
                SuggestSearchEntityToSearchSuggestVoConverter(),
                SuggestedPeoplePrivateShareEntityToContactDataPrivateShareVoConverter(),
                SyncDboToUploadFileEntityConverter(),
                WinterThemedTimelineCardEntityToBaseFileItemVoConverter(),
                YearEndTimelineCardEntityToBaseFileItemVoConverter()
            )
        )
        // SyncJobScheduler schedules SyncJob through JobManager.instance(), which needs the manager
        // created with the job creator first.
        JobManager.create(application).addJobCreator(SyncJobCreator())
    }
}
