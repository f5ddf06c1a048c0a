/*
 * Builds a ContactItemVo from a ContactEntity by copying the name, display name and company
 * fields, then turning its devices and addresses into sorted ContactDetailsItemVo lists. Devices
 * are split into phones and emails by exact category text. Each group, and the address list, is
 * converted item by item through TypeMapper and then sorted by value. In each of the three lists
 * only the first entry after sorting gets its icon shown, and every result is marked as synced.
 */
package tr.com.sysabex.data.mapper.converter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.mapper.TypeMapper;
import tr.com.sysabex.data.network.AddressEntity;
import tr.com.sysabex.data.network.ContactEntity;
import tr.com.sysabex.data.network.DeviceEntity;
import tr.com.sysabex.data.ui.contacts.ContactItemVo;
import tr.com.sysabex.data.ui.contacts.details.ContactDetailsItemVo;

import kotlin.comparisons.ComparisonsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nContactEntityToContactItemVoConverter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ContactEntityToContactItemVoConverter.kt\ntr/com/sysabex/data/mapper/converter/ContactEntityToContactItemVoConverter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,44:1\n774#2:45\n865#2,2:46\n1557#2:48\n1628#2,3:49\n1053#2:52\n774#2:53\n865#2,2:54\n1557#2:56\n1628#2,3:57\n1053#2:60\n1557#2:61\n1628#2,3:62\n1053#2:65\n*S KotlinDebug\n*F\n+ 1 ContactEntityToContactItemVoConverter.kt\ntr/com/sysabex/data/mapper/converter/ContactEntityToContactItemVoConverter\n*L\n26#1:45\n26#1:46,2\n27#1:48\n27#1:49,3\n28#1:52\n30#1:53\n30#1:54,2\n31#1:56\n31#1:57,3\n32#1:60\n37#1:61\n37#1:62,3\n38#1:65\n*E\n")
public final class ContactEntityToContactItemVoConverter extends SimpleConverter<ContactEntity, ContactItemVo> {
    public ContactEntityToContactItemVoConverter() {
        super(ContactEntity.class, ContactItemVo.class);
    }

    /**
     * The three list steps run in the order phones, emails, addresses. Each list's icon flag is
     * set only after that list is sorted, so the flag always lands on the first entry in sorted
     * order.
     */
    @Override // tr.com.sysabex.data.mapper.SimpleConverter
    @NotNull
    public ContactItemVo convert(@NotNull ContactEntity contactEntity) {
        Intrinsics.checkNotNullParameter(contactEntity, "value");
        ContactItemVo contactItemVo = new ContactItemVo();
        contactItemVo.setId(contactEntity.getId());
        contactItemVo.setFirstName(contactEntity.getFirstname());
        contactItemVo.setLastName(contactEntity.getLastname());
        contactItemVo.setDisplayName(contactEntity.getDisplaynameValue());
        contactItemVo.setCompany(contactEntity.getCompanyValue());
        Iterable<DeviceEntity> devicesValue = contactEntity.getDevicesValue();
        // With no device list, phones and emails are not touched and keep whatever a new
        // ContactItemVo starts with. An empty device list yields empty phone and email lists.
        if (devicesValue != null) {
            ContactItemVo contactItemVo2 = contactItemVo;
            ArrayList arrayList = new ArrayList();
            for (Object t : devicesValue) {
                // The match is exact and case-sensitive, so a category of "phone" or null is
                // skipped. Devices whose category is neither PHONE nor EMAIL end up in neither
                // list.
                if (Intrinsics.areEqual(((DeviceEntity) t).getCategoryValue(), "PHONE")) {
                    arrayList.add(t);
                }
            }
            Iterable<DeviceEntity> iterable2 = arrayList;
            Collection arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
            Iterator it = iterable2.iterator();
            while (it.hasNext()) {
                arrayList2.add(TypeMapper.convert((DeviceEntity) it.next(), ContactDetailsItemVo.class));
            }
            // Kotlin's compareValues puts a null value before any non-null one and compares the
            // rest by natural order. sortedWith returns a new, stable-sorted list, so entries with
            // equal values keep their device order; for example, values b and a come out as a, b.
            contactItemVo2.setPhones(CollectionsKt.sortedWith((List) arrayList2, (first, second) -> ComparisonsKt.compareValues(((ContactDetailsItemVo) first).getValue(), ((ContactDetailsItemVo) second).getValue())));
            List<ContactDetailsItemVo> phones = contactItemVo2.getPhones();
            if (phones != null) {
                // firstOrNull gives null for an empty list, so a contact with no phones gets no
                // icon change. Only index 0 is flagged; the other entries keep their default.
                ContactDetailsItemVo contactDetailsItemVo = (ContactDetailsItemVo) CollectionsKt.firstOrNull((List<? extends Object>) phones);
                if (contactDetailsItemVo != null) {
                    contactDetailsItemVo.setIconVisible(true);
                }
            }
            ArrayList arrayList3 = new ArrayList();
            for (Object t2 : devicesValue) {
                if (Intrinsics.areEqual(((DeviceEntity) t2).getCategoryValue(), "EMAIL")) {
                    arrayList3.add(t2);
                }
            }
            Iterable<DeviceEntity> iterable3 = arrayList3;
            Collection arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable3, 10));
            Iterator it2 = iterable3.iterator();
            while (it2.hasNext()) {
                arrayList4.add(TypeMapper.convert((DeviceEntity) it2.next(), ContactDetailsItemVo.class));
            }
            contactItemVo2.setEmails(CollectionsKt.sortedWith((List) arrayList4, (first, second) -> ComparisonsKt.compareValues(((ContactDetailsItemVo) first).getValue(), ((ContactDetailsItemVo) second).getValue())));
            List<ContactDetailsItemVo> emails = contactItemVo2.getEmails();
            if (emails != null) {
                ContactDetailsItemVo contactDetailsItemVo2 = (ContactDetailsItemVo) CollectionsKt.firstOrNull((List<? extends Object>) emails);
                if (contactDetailsItemVo2 != null) {
                    contactDetailsItemVo2.setIconVisible(true);
                }
            }
        }
        // Addresses are not filtered by category: every AddressEntity is converted and sorted the
        // same way. A null address list leaves addresses unset.
        Iterable<AddressEntity> addressesValue = contactEntity.getAddressesValue();
        if (addressesValue != null) {
            ContactItemVo contactItemVo3 = contactItemVo;
            Collection arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(addressesValue, 10));
            for (AddressEntity addressEntity : addressesValue) {
                arrayList5.add(TypeMapper.convert(addressEntity, ContactDetailsItemVo.class));
            }
            contactItemVo3.setAddresses(CollectionsKt.sortedWith((List) arrayList5, (first, second) -> ComparisonsKt.compareValues(((ContactDetailsItemVo) first).getValue(), ((ContactDetailsItemVo) second).getValue())));
            List<ContactDetailsItemVo> addresses = contactItemVo3.getAddresses();
            if (addresses != null) {
                ContactDetailsItemVo contactDetailsItemVo3 = (ContactDetailsItemVo) CollectionsKt.firstOrNull((List<? extends Object>) addresses);
                if (contactDetailsItemVo3 != null) {
                    contactDetailsItemVo3.setIconVisible(true);
                }
            }
        }
        // The sync flag is set to true for every converted contact, whatever its devices or
        // addresses hold.
        contactItemVo.setSync(true);
        return contactItemVo;
    }
}
