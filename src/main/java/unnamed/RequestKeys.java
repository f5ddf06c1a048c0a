/*
 * String constants for request parameter names, a few fixed values and some path fragments,
 * grouped loosely by feature, so that callers share one spelling of each name.
 */
package unnamed;

public class RequestKeys {

    public static final String objectInfoIdKey = "objectInfoId";
    public static final String locationInfoIdKey = "locationInfoId";

    public static final String brandKey = "brand";

    public static final String queryKey = "query";
    public static final String countKey = "count";
    /**
     * countAltKey has the same text as countKey, so the two are interchangeable wherever they are
     * compared or sent.
     */
    public static final String countAltKey = "count";
    public static final String fieldNameKey = "fieldName";
    public static final String fieldValueKey = "fieldValue";
    public static final String maxResultKey = "maxResult";


    public static final String rememberMeKey = "rememberMe";


    public static final String languageKey = "language";
    public static final String subjectIdKey = "subjectId";
    public static final String subjectTypeKey = "subjectType";
    public static final String personInfoIdKey = "personInfoId";

    public static final String nameKey = "name";
    public static final String typeKey = "type";
    public static final String minifiedKey = "minified";

    public static final String statusKey = "status";



    public static final String parentFolderUuidKey = "parentFolderUuid";
    public static final String showHiddenKey = "showHidden";
    public static final String sortByKey = "sortBy";
    /**
     * Unlike the keys around it, this is a value: the uppercase ascending token, paired with
     * descOrderValue further down.
     */
    public static final String ascOrderValue = "ASC";


    public static final String parameterKey = "parameter";
    public static final String includeSardisSubscriptionsKey = "includeSardisSubscriptions";
    public static final String includeSardisPriceKey = "includeSardisPrice";



    public static final String fileUuidKey = "fileUuid";
    public static final String coverPhotoUuidKey = "coverPhotoUuid";


    public static final String facebookKey = "facebook";
    public static final String instagramKey = "instagram";
    public static final String dropboxKey = "dropbox";

    public static final String sortOrderKey = "sortOrder";
    /**
     * descOrderValue is also a value, the descending counterpart of ascOrderValue.
     */
    public static final String descOrderValue = "DESC";
    public static final String clientKey = "client";
    public static final String textKey = "text";

    public static final String firstnameKey = "firstname";


    public static final String contentTypeKey = "contentType";
    public static final String showPopupKey = "showPopup";

    public static final String pageKey = "page";
    public static final String sizeKey = "size";
    /**
     * Keys that contain a slash (album/photo, album/person, album/object, album/location and
     * album/music) read as path segments rather than flat parameter names.
     */
    public static final String albumPhotoKey = "album/photo";
    public static final String albumPersonKey = "album/person";
    public static final String createdDateKey = "createdDate";
    public static final String bytesKey = "bytes";
    public static final String currentPageKey = "currentPage";
    public static final String trashedKey = "trashed";
    public static final String folderOnlyKey = "folderOnly";
    public static final String thumbnailPathKey = "thumbnailPath";
    public static final String sortFieldKey = "sortField";
    /**
     * Another value rather than a key: the uppercase USER token.
     */
    public static final String userTypeValue = "USER";
    public static final String affiliateKey = "affiliate";
    public static final String labelKey = "label";


    public static final String accessTokenKey = "accessToken";




    public static final String pageSizeKey = "pageSize";
    public static final String pageNumberKey = "pageNumber";
    public static final String documentTypeKey = "documentType";



    public static final String albumObjectKey = "album/object";
    public static final String albumLocationKey = "album/location";
    public static final String newLabelKey = "newLabel";

    public static final String publicTokenKey = "publicToken";
    /**
     * Named keyName rather than following the Key suffix pattern; its text is simply key.
     */
    public static final String keyName = "key";

    public static final String albumMusicKey = "album/music";

    public static final String categoryKey = "category";
    public static final String musicsKey = "musics";

    public static final String albumUuidKey = "albumUuid";
    public static final String targetFolderUuidKey = "targetFolderUuid";

    /**
     * Snake-case twin of contentTypeKey; the two strings differ, so each must be used where its
     * own spelling is expected.
     */
    public static final String contentTypeLegacyKey = "content_type";
    /**
     * Already includes the leading ? and the trailing =, so appending a uuid gives a complete
     * query fragment such as ?coverPhotoUuid=abc.
     */
    public static final String coverPhotoUuidQueryKey = "?coverPhotoUuid=";
    /**
     * The dots belong to a single name string, metadata.Image-DateTime, and are not a nested path
     * built here.
     */
    public static final String imageDateTimeKey = "metadata.Image-DateTime";
    public static final String videoSlideshowKey = "metadata.Video-Slideshow";

}
