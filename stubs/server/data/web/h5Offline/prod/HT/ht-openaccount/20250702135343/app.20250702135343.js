// Server stand-in: the script of the account-opening offline package 20250702135343: names the step of the page's route (after '#').
var route = location.hash.replace(/^#\/?/, '').split('?')[0];
document.getElementById('step').textContent = route === 'bindInfo' ? 'Step 1: your details' : 'Start';
